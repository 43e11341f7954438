// Stand-in for the FML loader and the game around the mod.
package net.neoforged.fml.host;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.javafmlmod.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.model.geometry.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public final class Host {
	public static final String MOD_ID = "platforms";
	private static Host instance;
	public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public final FMLModContainer container = new FMLModContainer(MOD_ID, modBus);
	public final Path configDir = Paths.get(System.getProperty("platforms.configDir", "target/host-config"));
	public final Map<ResourceLocation, IGeometryLoader<?>> geometryLoaders = new LinkedHashMap<>();
	private final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();
	public ServerLevel level; public ClientLevel clientLevel; public ServerPlayer player; public LocalPlayer clientPlayer;
	private Host() {}
	public static synchronized Host get() {
		if (instance == null) { instance = new Host(); instance.load(); instance.newWorld(); }
		return instance;
	}
	private void load() {
		Bootstrap.bootStrap();
		FMLEnvironment.dist = Dist.CLIENT;
		List<String> mods = new ArrayList<>(List.of(MOD_ID));
		for (String id : System.getProperty("host.mods", "").split(",")) if (!id.isBlank()) mods.add(id.trim());
		ModList.get().setLoaded(mods);
		List<Class<?>> classes = modClasses();
		for (int sided = 0; sided < 2; sided++)
			for (Class<?> c : classes) {
				Mod mod = c.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(MOD_ID) && List.of(mod.dist()).contains(FMLEnvironment.dist) && (mod.dist().length == 1) == (sided == 1)) construct(c);
			}
		for (Class<?> c : classes) {
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null) subscribe(c, subscriber.modid(), subscriber.value(), subscriber.bus() == EventBusSubscriber.Bus.MOD);
			Mod.EventBusSubscriber legacySubscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (legacySubscriber != null) subscribe(c, legacySubscriber.modid(), legacySubscriber.value(), legacySubscriber.bus() == Mod.EventBusSubscriber.Bus.MOD);
		}
		for (Registry<?> r : List.of(BuiltInRegistries.DATA_COMPONENT_TYPE, BuiltInRegistries.BLOCK, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(r.key(), r));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		for (ModConfig config : container.configs) { config.load(configDir); modBus.post(new ModConfigEvent.Loading(config)); }
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new InterModEnqueueEvent());
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new ModelEvent.RegisterGeometryLoaders(geometryLoaders));
		Minecraft mc = Minecraft.getInstance();
		modBus.post(new RegisterColorHandlersEvent.Block(mc.getBlockColors()));
		modBus.post(new RegisterColorHandlersEvent.Item(mc.getItemColors(), mc.getBlockColors()));
		CreativeModeTab.ItemDisplayParameters params = new CreativeModeTab.ItemDisplayParameters(FeatureFlags.DEFAULT_FLAGS, false, RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY));
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, id);
			tab.buildContents(params);
			List<ItemStack> items = new ArrayList<>(tab.getDisplayItems());
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, key, params, items));
			tabContents.put(key, items);
		}
	}
	private void construct(Class<?> c) {
		try {
			Constructor<?> ctor = c.getDeclaredConstructors()[0];
			ctor.setAccessible(true);
			// Any other parameter type gets null here, while FML's mod container fails on a
			// constructor argument it does not support.
			ctor.newInstance(Arrays.stream(ctor.getParameterTypes()).map(t -> t.isInstance(container) ? container : t.isInstance(modBus) ? modBus : t == Dist.class ? FMLEnvironment.dist : null).toArray());
		} catch (ReflectiveOperationException e) { throw new IllegalStateException("Cannot construct " + c, e); }
	}
	private void subscribe(Class<?> c, String modid, Dist[] dists, boolean onModBus) {
		if ((modid.isEmpty() || modid.equals(MOD_ID)) && List.of(dists).contains(FMLEnvironment.dist)) (onModBus ? modBus : NeoForge.EVENT_BUS).register(c);
	}
	private static List<Class<?>> modClasses() {
		try (Stream<Path> files = Files.walk(Paths.get(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
			Path root = Paths.get(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			List<Class<?>> out = new ArrayList<>();
			// Nested classes, whose names contain $, are skipped, so a @Mod or @EventBusSubscriber
			// on a nested class is never seen, while FML's annotation scan includes them.
			for (String n : files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class") && !n.contains("$") && !n.matches("(net/minecraft|net/neoforged|com/mojang|snownee|mcjty)/.*")).sorted().toList())
				out.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()));
			return out;
		} catch (Exception e) { throw new IllegalStateException("Cannot list the mod's classes", e); }
	}
	public List<ItemStack> tabContents(ResourceKey<CreativeModeTab> key) { return tabContents.getOrDefault(key, List.of()); }
	public void newWorld() {
		level = new ServerLevel();
		clientLevel = new ClientLevel();
		level.mirror = clientLevel;
		player = new ServerPlayer(level);
		clientPlayer = new LocalPlayer(clientLevel, player.getInventory());
		bothPlayers(p -> p.setPos(0.5, 1, 0.5));
		Minecraft mc = Minecraft.getInstance();
		mc.level = clientLevel; mc.player = clientPlayer; mc.gameMode = new MultiPlayerGameMode(mc); mc.screen = null;
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, level));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(mc.gameMode, clientPlayer));
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(clientPlayer, clientLevel));
	}
	public BakedModel bakeModel(ResourceLocation model) { return new ModelBakery(geometryLoaders).bake(model, BlockModelRotation.X0_Y0); }
	public void bothPlayers(Consumer<Player> change) { change.accept(player); change.accept(clientPlayer); }
	public void reloadConfig(ModConfig.Type type) {
		for (ModConfig config : container.configs) if (config.getType() == type) { config.load(configDir); modBus.post(new ModConfigEvent.Reloading(config)); }
	}
	public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
		BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5), face, pos, false);
		NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(clientPlayer, hand, pos, hit));
		PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit));
		if (event.isCanceled()) return event.getCancellationResult();
		ItemStack stack = player.getItemInHand(hand);
		BlockState state = level.getBlockState(pos);
		if (!player.isShiftKeyDown() || player.getMainHandItem().isEmpty() && player.getOffhandItem().isEmpty()) {
			ItemInteractionResult result = state.useItemOn(stack, level, player, hand, hit);
			if (result.consumesAction()) return result.result();
			if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
				InteractionResult r = state.useWithoutItem(level, player, hit);
				if (r.consumesAction()) return r;
			}
		}
		if (stack.isEmpty()) return InteractionResult.PASS;
		int count = stack.getCount();
		InteractionResult r = stack.useOn(new UseOnContext(player, hand, hit));
		if (player.hasInfiniteMaterials() && stack.getCount() < count) stack.setCount(count);
		return r;
	}
	public static void main(String[] args) throws IOException {
		Host host = get();
		System.out.println("Loaded mods: " + ModList.get());
		print("Blocks", BuiltInRegistries.BLOCK);
		print("Block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE);
		print("Items", BuiltInRegistries.ITEM);
		print("Menus", BuiltInRegistries.MENU);
		print("Data components", BuiltInRegistries.DATA_COMPONENT_TYPE);
		print("Creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB);
		for (ResourceLocation id : ids(BuiltInRegistries.CREATIVE_MODE_TAB)) System.out.println("  " + id + ": " + items(host.tabContents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)), false));
		System.out.println("Tools and Utilities tab, platforms items: " + items(host.tabContents(CreativeModeTabs.TOOLS_AND_UTILITIES), true));
		System.out.println("Payloads (" + NetworkRegistry.getPayloads().size() + "):");
		NetworkRegistry.getPayloads().forEach((id, e) -> System.out.println("  " + id + " " + e.flows() + " version " + e.version()));
		System.out.println("Config files:");
		for (ModConfig config : host.container.configs) {
			System.out.println("  " + config.getType() + " " + config.getFullPath().toAbsolutePath().normalize() + ":");
			Files.readAllLines(config.getFullPath()).forEach(l -> System.out.println("    " + l));
		}
	}
	private static List<ResourceLocation> ids(Registry<?> registry) { return registry.keySet().stream().filter(id -> id.getNamespace().equals(MOD_ID)).toList(); }
	private static void print(String what, Registry<?> registry) { System.out.println(what + " (" + ids(registry).size() + "): " + String.join(", ", ids(registry).stream().map(Object::toString).toList())); }
	private static List<String> items(List<ItemStack> stacks, boolean modOnly) {
		return stacks.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem())).filter(id -> !modOnly || id.getNamespace().equals(MOD_ID)).map(Object::toString).toList();
	}
}
