/*
 * Checks the two tooltip integrations against a flat platform. For Jade, JadePlugin.registerClient
 * is called with a hand-made registration that keeps the providers. For the probe API, the mod
 * sends an inter-mod message on InterModEnqueueEvent. place() sets the flat's textures and rail on
 * the server and sends a block update, so the client tile that the Jade accessor reads holds the
 * same data. Each test compares the exact tooltip lines, so the wording, order and indent markers
 * of both providers are pinned.
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import mcjty.theoneprobe.api.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.InterModComms;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.InterModEnqueueEvent;
import net.neoforged.fml.host.Host;
import snownee.jade.api.*;

import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;
import dallelin.platforms.modintegration.jade.JadePlugin;

class IntegrationTest
{
	private Host host;
	private final BlockPos pos = new BlockPos(0, 1, 0);

	/**
	 * Builds a platform item stack of the given type, with a base texture and an over texture.
	 */
	private ItemStack stack(EnumPlatformType type, ItemStack base, ItemStack over)
	{
		return ItemBlockPlatform.createStack(type, base, over);
	}

	// A flat with these textures (and this rail, if any) on the server, mirrored to the client.
	private void place(ItemStack textures, ItemStack rail)
	{
		// Removing first means that placing the same state again still creates a new tile, instead
		// of keeping the previous one with its rail.
		host.level.removeBlock(pos, false);
		host.level.setBlock(pos, Roster.Blocks.FLAT.get().defaultBlockState(), 3);
		TileEntityPlatformBase tile = (TileEntityPlatformBase) host.level.getBlockEntity(pos);
		tile.setTextureInfo(textures);
		tile.setRailItem(rail);
		// Flag 3 sends the updated tile data to the client level, which is where the Jade accessor
		// reads it.
		host.level.sendBlockUpdated(pos, tile.getBlockState(), tile.getBlockState(), 3);
	}

	@Test
	void jadeTooltip()
	{
		host = Host.get(); host.newWorld();
		List<IBlockComponentProvider> providers = new ArrayList<>();
		List<Block> picked = new ArrayList<>();
		new JadePlugin().registerClient(new IWailaClientRegistration()
		{
			// Only registrations for BlockPlatformBase are kept, and the next assertion expects
			// exactly one of them.
			public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass) { if (blockClass == BlockPlatformBase.class) providers.add(provider); }
			public void usePickedResult(Block block) { picked.add(block); }
		});
		assertEquals(1, providers.size());
		// One picked-result registration is expected for each platform type.
		assertEquals(EnumPlatformType.values().length, picked.size());
		assertTrue(picked.contains(Roster.Blocks.FLAT.get()));
		// The proxy answers only getBlockEntity, with the client tile. Every other accessor method
		// returns null, so the provider may rely on nothing else.
		BlockAccessor accessor = (BlockAccessor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { BlockAccessor.class }, (p, m, a) -> m.getName().equals("getBlockEntity") ? host.clientLevel.getBlockEntity(pos) : null);
		// The sneak flag is set on both players before the tooltip is built. The lines are
		// collected as plain strings.
		Function<Boolean, List<String>> tooltip = sneak -> {
			host.bothPlayers(p -> p.setShiftKeyDown(sneak));
			List<String> lines = new ArrayList<>();
			providers.get(0).appendTooltip(new ITooltip()
			{
				public void add(Component line) { lines.add(line.getString()); }
				public int size() { return lines.size(); }
			}, accessor, key -> true);
			return lines;
		};
		place(stack(EnumPlatformType.FLAT, new ItemStack(Items.STONE), new ItemStack(Items.GLOWSTONE)), ItemStack.EMPTY);
		// With no rail there is no heading, only the two texture lines.
		assertEquals(List.of(" * block.minecraft.stone", " * block.minecraft.glowstone"), tooltip.apply(false));
		place(stack(EnumPlatformType.FLAT, new ItemStack(Items.STONE), new ItemStack(Items.GLOWSTONE)), stack(EnumPlatformType.RAIL, new ItemStack(Items.SAND), new ItemStack(Items.OAK_PLANKS)));
		// With a rail, sneaking shows the addon textures under a heading and not sneaking shows
		// the base textures.
		assertEquals(List.of("Addon:", " * block.minecraft.sand", " * block.minecraft.oak_planks"), tooltip.apply(true));
		assertEquals(List.of("Base:", " * block.minecraft.stone", " * block.minecraft.glowstone"), tooltip.apply(false));
		place(stack(EnumPlatformType.FLAT, new ItemStack(Items.STONE), ItemStack.EMPTY), ItemStack.EMPTY);
		// An empty over texture gives a warning line and then the default it falls back to.
		assertEquals(List.of(" * block.minecraft.stone", " * \u26a0 Invalid texture \u26a0", " ** Defaulted to: block.minecraft.oak_planks"), tooltip.apply(false));
	}

	@Test
	@SuppressWarnings("unchecked")
	void probeThroughEnqueue()
	{
		host = Host.get(); host.newWorld();
		List<String> mods = List.of(ModList.get().toString().split(", "));
		InterModComms.getMessages("theoneprobe").close();
		host.modBus.post(new InterModEnqueueEvent());
		// While theoneprobe is not in the loaded mod list, the enqueue sends nothing.
		assertEquals(0, InterModComms.getMessages("theoneprobe").count());
		// The mod list is restored in finally from the names parsed earlier, even if the post
		// throws.
		ModList.get().setLoaded(List.of(Host.MOD_ID, "theoneprobe"));
		try { host.modBus.post(new InterModEnqueueEvent()); }
		finally { ModList.get().setLoaded(mods); }
		List<InterModComms.IMCMessage> messages = InterModComms.getMessages("theoneprobe").toList();
		assertEquals(1, messages.size());
		List<IProbeInfoProvider> providers = new ArrayList<>();
		((Function<ITheOneProbe, Void>) messages.get(0).messageSupplier().get()).apply(providers::add);
		place(stack(EnumPlatformType.FLAT, new ItemStack(Items.STONE), ItemStack.EMPTY), stack(EnumPlatformType.RAIL, new ItemStack(Items.SAND), new ItemStack(Items.OAK_PLANKS)));
		List<String> lines = new ArrayList<>();
		// The probe output is a lambda that records each text line. The hit data gives only the
		// position and the side.
		providers.get(0).addProbeInfo(ProbeMode.NORMAL, text -> { lines.add(text.getString()); return null; }, host.player, host.level, host.level.getBlockState(pos), new IProbeHitData()
		{
			public BlockPos getPos() { return pos; }
			public Direction getSideHit() { return Direction.UP; }
		});
		// Unlike Jade, both sections appear at once in NORMAL mode. The wording also differs:
		// "Missing" instead of "Invalid", and no space after "Defaulted to:".
		assertEquals(List.of("Base:", " * block.minecraft.stone", " * /!\\ Missing texture /!\\", " ** Defaulted to:block.minecraft.oak_planks",
				"Addon:", " * block.minecraft.sand", " * block.minecraft.oak_planks"), lines);
	}
}
