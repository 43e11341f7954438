/*
 * Boots a world through the host and checks what the mod registered, keeping only entries in the
 * "platforms" namespace. The first test covers blocks, block entity types, items, menus, data
 * components, the creative tab, network payload flows and the generated config files. The second
 * test covers creative tab contents. ids() and items() reduce registry keys or stacks to sets of
 * paths, so the comparisons ignore order and duplicates.
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.host.Host;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import org.junit.jupiter.api.Test;

class LoadTest
{
	/**
	 * These are the eleven block ids. The item ids are the same set plus the wrench.
	 */
	private static final List<String> BLOCKS = List.of("platformer", "flat", "floor", "frame", "ramp", "stairs", "steps", "shingles", "tiles", "rise", "rail");

	private static Set<String> ids(Registry<?> registry)
	{
		// Keeps only keys in the platforms namespace and returns their paths.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("platforms")).map(ResourceLocation::getPath).collect(Collectors.toSet());
	}

	private static Set<String> items(List<ItemStack> stacks)
	{
		// Maps each stack to its item registry key, then keeps the paths of platforms items only.
		return stacks.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem())).filter(id -> id.getNamespace().equals("platforms")).map(ResourceLocation::getPath).collect(Collectors.toSet());
	}

	// Loading through the host registers every block, tile, item, menu, component, payload and config file.
	@Test
	void loadRegistersEverything() throws Exception
	{
		Host host = Host.get();
		host.newWorld();
		Set<String> items = new HashSet<>(BLOCKS);
		items.add("wrench");
		assertEquals(Set.copyOf(BLOCKS), ids(BuiltInRegistries.BLOCK));
		// This set is not BLOCKS. It holds roof, which is not a block id, and lacks stairs, steps,
		// shingles, tiles and rail.
		assertEquals(Set.of("platformer", "flat", "floor", "frame", "ramp", "roof", "rise"), ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
		assertEquals(items, ids(BuiltInRegistries.ITEM));
		assertEquals(Set.of("platformer"), ids(BuiltInRegistries.MENU));
		assertEquals(Set.of("textures", "subtype"), ids(BuiltInRegistries.DATA_COMPONENT_TYPE));
		assertEquals(Set.of("default"), ids(BuiltInRegistries.CREATIVE_MODE_TAB));
		Map<ResourceLocation, NetworkRegistry.Entry<?>> payloads = NetworkRegistry.getPayloads();
		// platform_select and wrench_edit go only from client to server.
		assertEquals(Set.of(PacketFlow.SERVERBOUND), payloads.get(Platforms.RESOURCE.apply("platform_select")).flows());
		assertEquals(Set.of(PacketFlow.SERVERBOUND), payloads.get(Platforms.RESOURCE.apply("wrench_edit")).flows());
		// player_config flows both ways and is registered under the dallelin namespace, not
		// platforms.
		assertEquals(Set.of(PacketFlow.SERVERBOUND, PacketFlow.CLIENTBOUND), payloads.get(ResourceLocation.fromNamespaceAndPath("dallelin", "player_config")).flows());
		// The config files are read as raw text. Each check is a substring match, so key spelling,
		// quoting and spacing must match exactly.
		String client = Files.readString(host.configDir.resolve("platforms-client.toml")), common = Files.readString(host.configDir.resolve("platforms.toml"));
		for (String line : List.of("platform_select = \"MIXED\"", "[gui_style]", "wrench = \"DEFAULT\"")) assertTrue(client.contains(line), line);
		for (String line : List.of("frame_climb_mode = \"HYBRID\"", "[crafting]", "base_output_flat = 4", "[covering]", "chance_rain_wash = 3")) assertTrue(common.contains(line), line);
	}

	// The platforms tab lists every Roster item; the wrench also reaches Tools and Utilities.
	@Test
	void creativeTabs()
	{
		Host host = Host.get();
		host.newWorld();
		Set<String> expected = new HashSet<>(BLOCKS);
		expected.add("wrench");
		assertEquals(expected, items(host.tabContents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Platforms.RESOURCE.apply("default")))));
		// The wrench is the only platforms item expected in Tools and Utilities.
		assertEquals(Set.of("wrench"), items(host.tabContents(CreativeModeTabs.TOOLS_AND_UTILITIES)));
	}
}
