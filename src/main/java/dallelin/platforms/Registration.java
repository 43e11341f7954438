/*
 * Registers the mod's game objects with NeoForge deferred registers under the "platforms"
 * namespace. There is one register each for data components, blocks, block entity types, items and
 * menus, and each one is attached to the mod event bus. Each Roster entry's wrap receives a
 * callback that registers a supplier under an id, so the objects are only built later, when the
 * registry event fires. Suppliers call get() on other Roster entries, so they depend on those
 * entries already existing when they run. After that, creative tabs are set up and a capability
 * listener is added: the platformer tile exposes its inventory as a sided item handler, and roof
 * tiles forward vertical-side capabilities.
 */
package dallelin.platforms;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredRegister;

import dallelin.core.common.item.ItemWrench;
import dallelin.platforms.common.block.BlockPlatFormer;
import dallelin.platforms.common.block.BlockPlatformFlat;
import dallelin.platforms.common.block.BlockPlatformFloor;
import dallelin.platforms.common.block.BlockPlatformFrame;
import dallelin.platforms.common.block.BlockPlatformRail;
import dallelin.platforms.common.block.BlockPlatformRamp;
import dallelin.platforms.common.block.BlockPlatformRise;
import dallelin.platforms.common.block.BlockPlatformRoof;
import dallelin.platforms.common.block.BlockPlatformStairs;
import dallelin.platforms.common.block.BlockPlatformSteps;
import dallelin.platforms.common.component.TextureDual;
import dallelin.platforms.common.inventory.ContainerProviders;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatformFlat;
import dallelin.platforms.common.tileentity.TileEntityPlatformFloor;
import dallelin.platforms.common.tileentity.TileEntityPlatformFrame;
import dallelin.platforms.common.tileentity.TileEntityPlatformIncline;
import dallelin.platforms.common.tileentity.TileEntityPlatformRailing;
import dallelin.platforms.common.tileentity.TileEntityPlatformRoof;

final class Registration
{
	/**
	 * Each helper call creates and attaches its register before filling it. The capability
	 * listener is added to the same bus so it runs during NeoForge's capability registration
	 * event.
	 */
	Registration(IEventBus modBus)
	{
		//Registries
		components(create(Registries.DATA_COMPONENT_TYPE, modBus));
		blocks(create(BuiltInRegistries.BLOCK, modBus));
		tiles(create(BuiltInRegistries.BLOCK_ENTITY_TYPE, modBus));
		items(create(BuiltInRegistries.ITEM, modBus));
		containers(create(BuiltInRegistries.MENU, modBus));
		//CreativeTab
		CreativeTabs.init(modBus);
		//EventListeners
		modBus.addListener(Registration::registerCapabilities);
	}

	/**
	 * Convenience overload for built-in registries that delegates through the registry's key.
	 */
	private <T> DeferredRegister<T> create(Registry<T> reg, IEventBus modBus)
	{
		return create(reg.key(), modBus);
	}

	/**
	 * Without register(modBus) the deferred entries would never be submitted to the game, so every
	 * register created here is attached immediately.
	 */
	private <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> reg, IEventBus modBus)
	{
		var registry = DeferredRegister.create(reg, "platforms");
		registry.register(modBus);
		return registry;
	}
	
	/**
	 * Passing builder::build defers building the component type until the data component registry
	 * is populated.
	 */
	private void components(DeferredRegister<DataComponentType<?>> reg)
	{
		Roster.Components.TEXTURE_DATA.wrap((id, builder) -> reg.register(id, builder::build));
		Roster.Components.SUBTYPE_DATA.wrap((id, builder) -> reg.register(id, builder::build));
	}
	
	private void blocks(DeferredRegister<Block> reg)
	{
		Roster.Blocks.PLATFORMER.wrap(id -> reg.register(id, BlockPlatFormer::new));
		Roster.Blocks.FLAT.wrap(id -> reg.register(id, BlockPlatformFlat::new));
		Roster.Blocks.FLOOR.wrap(id -> reg.register(id, BlockPlatformFloor::new));
		Roster.Blocks.FRAME.wrap(id -> reg.register(id, BlockPlatformFrame::new));
		Roster.Blocks.RAMP.wrap(id -> reg.register(id, BlockPlatformRamp::new));
		Roster.Blocks.STAIRS.wrap(id -> reg.register(id, BlockPlatformStairs::new));
		Roster.Blocks.STEPS.wrap(id -> reg.register(id, BlockPlatformSteps::new));
		Roster.Blocks.SHINGLES.wrap(id -> reg.register(id, BlockPlatformRoof::Shingles));
		Roster.Blocks.TILES.wrap(id -> reg.register(id, BlockPlatformRoof::Tiles));
		Roster.Blocks.RISE.wrap(id -> reg.register(id, BlockPlatformRise::new));
		Roster.Blocks.RAIL.wrap(id -> reg.register(id, BlockPlatformRail::new));
	}
	
	/**
	 * The suppliers call Roster.Blocks get(), so they must not run before the blocks exist. Three
	 * block entity types are shared: RAMP serves the ramp, stairs and steps blocks, ROOF serves
	 * shingles and tiles, and RISE serves rise and rail. build(null) passes no data-fixer type.
	 */
	private void tiles(DeferredRegister<BlockEntityType<?>> reg)
	{
		Roster.Tiles.PLATFORMER.wrap(id -> reg.register(id, () -> BlockEntityType.Builder.of(TileEntityPlatFormer::new, Roster.Blocks.PLATFORMER.get()).build(null)));
		Roster.Tiles.FLAT.wrap(id -> reg.register(id, () -> BlockEntityType.Builder.of(TileEntityPlatformFlat::new, Roster.Blocks.FLAT.get()).build(null)));
		Roster.Tiles.FLOOR.wrap(id -> reg.register(id, () -> BlockEntityType.Builder.of(TileEntityPlatformFloor::new, Roster.Blocks.FLOOR.get()).build(null)));
		Roster.Tiles.FRAME.wrap(id -> reg.register(id, () -> BlockEntityType.Builder.of(TileEntityPlatformFrame::new, Roster.Blocks.FRAME.get()).build(null)));
		Roster.Tiles.RAMP.wrap(id -> reg.register(id, () -> BlockEntityType.Builder.of(TileEntityPlatformIncline::new, Roster.Blocks.RAMP.get(), Roster.Blocks.STAIRS.get(), Roster.Blocks.STEPS.get()).build(null)));
		Roster.Tiles.ROOF.wrap(id -> reg.register(id, () -> BlockEntityType.Builder.of(TileEntityPlatformRoof::new, Roster.Blocks.SHINGLES.get(), Roster.Blocks.TILES.get()).build(null)));
		Roster.Tiles.RISE.wrap(id -> reg.register(id, () -> BlockEntityType.Builder.of(TileEntityPlatformRailing::new, Roster.Blocks.RISE.get(), Roster.Blocks.RAIL.get()).build(null)));
	}
	
	private void items(DeferredRegister<Item> reg)
	{
		Roster.Items.PLATFORMER.wrap(id -> reg.register(id, () -> new BlockItem(Roster.Blocks.PLATFORMER.get(), property())));
		// The supplier gives each platform item its own fresh Properties, with the texture
		// component defaulting to TextureDual.DEFAULT. It reads the component only when an item is
		// built, not when this method runs.
		Supplier<Item.Properties> propTextured = () -> property(Roster.Components.TEXTURE_DATA.get(), TextureDual.DEFAULT); 
		Roster.Items.FLAT.wrap(id -> reg.register(id, () -> new ItemBlockPlatform(EnumPlatformType.FLAT, Roster.Blocks.FLAT.get(), propTextured.get())));
		Roster.Items.FLOOR.wrap(id -> reg.register(id, () -> new ItemBlockPlatform(EnumPlatformType.FLOOR, Roster.Blocks.FLOOR.get(), propTextured.get())));
		Roster.Items.FRAME.wrap(id -> reg.register(id, () -> new ItemBlockPlatform(EnumPlatformType.FRAME, Roster.Blocks.FRAME.get(), propTextured.get())));
		Roster.Items.RAMP.wrap(id -> reg.register(id, () -> new ItemBlockPlatform(EnumPlatformType.RAMP, Roster.Blocks.RAMP.get(), propTextured.get())));
		Roster.Items.STAIRS.wrap(id -> reg.register(id, () -> new ItemBlockPlatform(EnumPlatformType.STAIRS, Roster.Blocks.STAIRS.get(), propTextured.get())));
		Roster.Items.STEPS.wrap(id -> reg.register(id, () -> new ItemBlockPlatform(EnumPlatformType.STEPS, Roster.Blocks.STEPS.get(), propTextured.get())));
		Roster.Items.SHINGLES.wrap(id -> reg.register(id, () -> new ItemBlockPlatform(EnumPlatformType.SHINGLES, Roster.Blocks.SHINGLES.get(), propTextured.get())));
		Roster.Items.TILES.wrap(id -> reg.register(id, () -> new ItemBlockPlatform(EnumPlatformType.TILES, Roster.Blocks.TILES.get(), propTextured.get())));
		Roster.Items.RISE.wrap(id -> reg.register(id, () -> new ItemBlockPlatform(EnumPlatformType.RISE, Roster.Blocks.RISE.get(), propTextured.get())));
		Roster.Items.RAIL.wrap(id -> reg.register(id, () -> new ItemBlockPlatform(EnumPlatformType.RAIL, Roster.Blocks.RAIL.get(), propTextured.get())));
		// The wrench is limited to a stack of one and is given two tooltip translation keys.
		Roster.Items.WRENCH.wrap(id -> reg.register(id, () -> new ItemWrench(property().stacksTo(1)).tooltip("info.platforms.wrench.tooltip", "info.platforms.wrench.tooltip2")));
	}
	
	/**
	 * The shared type parameter forces the fallback value to match the component's value type.
	 */
	private static <T> Item.Properties property(DataComponentType<T> component, T fallback)
	{
		return property().component(component, fallback);
	}
	
	private static Item.Properties property() { return new Item.Properties(); }
	
	private void containers(DeferredRegister<MenuType<?>> reg)
	{
		// IMenuTypeExtension.create builds a menu type whose factory also receives the extra data
		// buffer sent when the menu is opened.
		Roster.Containers.PLATFORMER.wrap(id -> reg.register(id, () -> IMenuTypeExtension.create(ContainerProviders.PlatFormer::createMenu)));
	}
	
	private static void registerCapabilities(RegisterCapabilitiesEvent event)
	{
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, Roster.Tiles.PLATFORMER.get(), (blockEntity, side) -> new SidedInvWrapper(((TileEntityPlatFormer) blockEntity).getInventory(), side));

		// Roofs pass side-based capabilities through to the block they sit on
		BlockCapability.getAll().forEach(capability -> {
			// Only capabilities with a Direction context go to processCap, because it casts to
			// that context type. An exception while registering one capability is dropped so the
			// remaining capabilities still get registered.
			if (capability.contextClass() == Direction.class) try {
				processCap(event, capability);
			} catch (Exception ignored) {}
		});
	}
	
	private static <T> void processCap(RegisterCapabilitiesEvent event, BlockCapability<?,?> cap)
	{
		// This unchecked cast is sound only because the caller has already checked that
		// contextClass is Direction.
		@SuppressWarnings("unchecked") BlockCapability<T, Direction> capability = (BlockCapability<T, Direction>) cap;
		event.registerBlockEntity(capability, Roster.Tiles.ROOF.get(), (blockEntity, side) -> {
			TileEntityPlatformRoof tile = (TileEntityPlatformRoof) blockEntity;
			try {
				Level world = tile.getLevel();
				// The roof returns null with no level, when hasRail() is false, or for any
				// horizontal side, so only UP and DOWN are forwarded.
				if (world == null || !tile.hasRail() || side.getAxis() != Direction.Axis.Y) return null;
				// For side UP, side.getOpposite() is DOWN, so the block directly below is asked
				// for the capability, still on its UP side. Any exception leads to the null below.
				return world.getCapability(capability, tile.getBlockPos().relative(side.getOpposite()), side);
			} catch (Exception ignored) {}
			return null;
		});
	}
}
