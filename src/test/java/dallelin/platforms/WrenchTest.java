/*
 * Checks single-block wrench actions: a plain right click turns a ramp, and a sneaking right click
 * on a flat either steps its sub-type at once or opens GuiPlatformSelect, depending on the client
 * config's platform_select value. world() places one block at POS, puts the wrench in the main
 * hand and sets sneaking on both players; next() derives the expected sub-type from the block's
 * allowed values.
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.host.Host;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import dallelin.platforms.client.gui.GuiPlatformSelect;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.misc.EnumSubType;

class WrenchTest
{
	private static final BlockPos POS = new BlockPos(1, 1, 1);

	private static Host world(BlockState state, boolean sneak)
	{
		Host host = Host.get();
		host.newWorld();
		host.level.setBlock(POS, state, 3);
		host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Roster.Items.WRENCH.get()));
		host.bothPlayers(p -> p.setShiftKeyDown(sneak));
		return host;
	}

	private static EnumSubType next(BlockState state)
	{
		// Copied into a list for indexOf; the modulo wraps, so with three values and the current
		// one at index 2 the expected one is (2 + 1) % 3 = 0, the first.
		List<EnumSubType> values = new ArrayList<>(((BlockPlatformBase) state.getBlock()).getAllowedValues());
		return values.get((values.indexOf(BlockPlatformBase.getPlatformSubType(state)) + 1) % values.size());
	}

	// A right click with the wrench turns a ramp a quarter clockwise.
	@Test
	void rightClickTurnsRamp()
	{
		Host host = world(Roster.Blocks.RAMP.get().defaultBlockState().setValue(BlockPlatformBase.FACING, Direction.NORTH), false);
		host.useItemOn(InteractionHand.MAIN_HAND, POS, Direction.UP);
		assertEquals(Direction.EAST, host.level.getBlockState(POS).getValue(BlockPlatformBase.FACING));
		// Checking the client level too requires the turn to be synced, not just set on the
		// server.
		assertEquals(Direction.EAST, host.clientLevel.getBlockState(POS).getValue(BlockPlatformBase.FACING));
	}

	// With platform_select = CYCLE a sneaking right click steps a flat to its next sub-type.
	@Test
	void sneakCycleStepsFlat() throws Exception
	{
		BlockState state = Roster.Blocks.FLAT.get().defaultBlockState();
		Host host = world(state, true);
		Path file = host.configDir.resolve("platforms-client.toml");
		String original = Files.readString(file);
		try
		{
			// String.replace leaves the text unchanged if the exact MIXED line is missing.
			Files.writeString(file, original.replace("platform_select = \"MIXED\"", "platform_select = \"CYCLE\""));
			// Reload so the edited file takes effect before the click.
			host.reloadConfig(ModConfig.Type.CLIENT);
			host.useItemOn(InteractionHand.MAIN_HAND, POS, Direction.UP);
			assertEquals(next(state), BlockPlatformBase.getPlatformSubType(host.level.getBlockState(POS)));
			assertNull(Minecraft.getInstance().screen);
		}
		finally
		{
			// Restored in finally so a failed assertion cannot leave CYCLE set for later tests.
			Files.writeString(file, original);
			host.reloadConfig(ModConfig.Type.CLIENT);
		}
	}

	// The select screen's Enter after one arrow sends the next sub-type to the server and closes.
	@Test
	void selectScreenSetsNextSubType()
	{
		BlockState state = Roster.Blocks.FLAT.get().defaultBlockState();
		Host host = world(state, true);
		host.useItemOn(InteractionHand.MAIN_HAND, POS, Direction.UP);
		// The sneak click alone leaves the block as it was; only the screen opens.
		assertEquals(state, host.level.getBlockState(POS));
		GuiPlatformSelect screen = assertInstanceOf(GuiPlatformSelect.class, Minecraft.getInstance().screen);
		screen.keyPressed(GLFW.GLFW_KEY_RIGHT, 0, 0);
		screen.keyPressed(GLFW.GLFW_KEY_ENTER, 0, 0);
		assertEquals(next(state), BlockPlatformBase.getPlatformSubType(host.level.getBlockState(POS)));
		assertNull(Minecraft.getInstance().screen);
	}
}
