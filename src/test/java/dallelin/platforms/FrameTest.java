/*
 * Exercises the frame block in a fresh host world. The first test feeds items to a placed frame
 * and checks the tile's torch state, light levels read through the client level, item consumption
 * and drops. The second test rewrites the common config file for each climb mode, reloads it and
 * checks the ladder and scaffolding answers on the client side. frame() is the only place that
 * sets the shared host field, so use() must run only after it.
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.host.Host;

import dallelin.platforms.Configs.Menu_General.ClimbMode;
import dallelin.platforms.common.misc.EnumTorchType;
import dallelin.platforms.common.tileentity.TileEntityPlatformFrame;

class FrameTest
{
	/**
	 * Both the frame and every item use target this position, using its top face.
	 */
	private final BlockPos pos = new BlockPos(0, 0, 2);
	private Host host;

	/**
	 * Each call starts a new world, so blocks and tiles from earlier calls are gone. Flag 3
	 * updates neighbours and sends the change to clients. The result is the state read back on the
	 * server level.
	 */
	private BlockState frame()
	{
		host = Host.get();
		host.newWorld();
		host.level.setBlock(pos, Roster.Blocks.FRAME.get().defaultBlockState(), 3);
		return host.level.getBlockState(pos);
	}

	/**
	 * The caller's stack object is the one placed in the hand, so its count shows what the use
	 * consumed.
	 */
	private void use(ItemStack stack)
	{
		host.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		host.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP);
	}

	// A torch, then glowstone dust, on a frame: torch type, light on the client, items used, drops.
	@Test
	void torchThenGlowstone()
	{
		BlockState state = frame();
		TileEntityPlatformFrame tile = (TileEntityPlatformFrame) host.level.getBlockEntity(pos);
		ItemStack torches = new ItemStack(Items.TORCH, 2);
		use(torches);
		assertEquals(EnumTorchType.LIGHT, tile.getTorch());
		// Two torches before and one after shows that exactly one is consumed.
		assertEquals(1, torches.getCount());
		// The server-side state is asked for its light through the client level. The torch gives
		// 14 here, and the glowstone step below gives 15.
		assertEquals(14, state.getLightEmission(host.clientLevel, pos));
		use(new ItemStack(Items.GLOWSTONE_DUST));
		assertEquals(EnumTorchType.GLOWSTONE, tile.getTorch());
		assertEquals(15, state.getLightEmission(host.clientLevel, pos));
		// The torch is still dropped after glowstone replaced the torch type. The list order is
		// compared, so reordering the drops breaks this line.
		assertEquals(List.of(Roster.Items.FRAME.get(), Items.GLOWSTONE_DUST, Items.TORCH),
				Block.getDrops(state, host.level, pos, tile).stream().map(ItemStack::getItem).toList());
	}

	// Each frame_climb_mode pushed at join: NONE not climbable, the others ladders; SCAFFOLD and HYBRID let sneakers descend.
	@Test
	void climbModes() throws Exception
	{
		// This call only provides the host and its config directory before the loop.
		frame();
		Path file = host.configDir.resolve("platforms.toml");
		try
		{
			for (ClimbMode mode : ClimbMode.values())
			{
				// try-with-resources closes the file config after it is saved. The reload below
				// then picks up the new mode.
				try (CommentedFileConfig c = CommentedFileConfig.of(file))
				{
					c.load();
					c.set("frame_climb_mode", mode.name());
					c.save();
				}
				host.reloadConfig(ModConfig.Type.COMMON);
				// A new world and frame are built after the reload, so the block is queried under
				// the mode just written.
				BlockState state = frame();
				// The third argument names the failing mode in the assertion message.
				assertEquals(mode != ClimbMode.NONE, state.isLadder(host.clientLevel, pos, host.clientPlayer), mode.name());
				assertEquals(mode == ClimbMode.SCAFFOLD || mode == ClimbMode.HYBRID, state.getBlock().isScaffolding(state, host.clientLevel, pos, host.clientPlayer), mode.name());
			}
		}
		finally
		{
			// The edited file is removed and the config reloaded, so later tests do not start from
			// the last mode written.
			Files.delete(file);
			host.reloadConfig(ModConfig.Type.COMMON);
		}
	}
}
