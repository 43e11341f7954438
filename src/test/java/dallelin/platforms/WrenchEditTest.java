/*
 * Exercises the wrench's two-corner area edit through Host: world() places flats at corners A and
 * C and leaves B unset, open() stocks slot 5 and clicks A then C to open GuiWrench, and click()
 * presses a screen child by its index. rangeRules writes the static EventHandler.RANGE_START
 * directly and resets it to null before it starts clicking.
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.neoforged.fml.host.Host;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import dallelin.platforms.client.gui.GuiWrench;
import dallelin.platforms.common.EventHandler;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.component.TextureDual;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

class WrenchEditTest
{
	private static final BlockPos A = new BlockPos(0, 1, 2), B = new BlockPos(1, 1, 2), C = new BlockPos(2, 1, 2);

	private static Host world()
	{
		Host host = Host.get();
		host.newWorld();
		host.level.setBlock(A, Roster.Blocks.FLAT.get().defaultBlockState(), 3);
		host.level.setBlock(C, Roster.Blocks.FLAT.get().defaultBlockState(), 3);
		host.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Roster.Items.WRENCH.get()));
		return host;
	}

	// The stack in the inventory, then two corner clicks open the edit.
	private static GuiWrench open(Host host, ItemStack stack)
	{
		// editTurnsAndFills reads this slot's count after saving to see how many items the edit
		// spent.
		host.player.getInventory().setItem(5, stack);
		host.useItemOn(InteractionHand.MAIN_HAND, A, Direction.UP);
		host.useItemOn(InteractionHand.MAIN_HAND, C, Direction.UP);
		return assertInstanceOf(GuiWrench.class, Minecraft.getInstance().screen);
	}

	private static void click(GuiWrench screen, int widget)
	{
		// Indexes children() in order, so the numbers the tests pass follow GuiWrench's widget
		// order.
		AbstractWidget button = (AbstractWidget) screen.children().get(widget);
		// Clicks one pixel inside the widget's top-left corner with button 0, the left mouse
		// button.
		screen.mouseClicked(button.getX() + 1, button.getY() + 1, 0);
	}

	// Two corner clicks open the edit; east and a fill item chosen, the save turns both flats and fills the air from the inventory.
	@Test
	void editTurnsAndFills()
	{
		Host host = world();
		ItemStack fill = ItemBlockPlatform.createStack(EnumPlatformType.FLAT, new ItemStack(Items.STONE), new ItemStack(Items.STONE));
		// Two items, and B is the only empty position, so one is spent and one stays.
		fill.setCount(2);
		GuiWrench screen = open(host, fill);
		click(screen, 0);
		click(screen, 4);
		screen.keyPressed(GLFW.GLFW_KEY_ENTER, 0, 0);
		assertNull(Minecraft.getInstance().screen);
		for (BlockPos pos : new BlockPos[] { A, B, C })
		{
			assertSame(Roster.Blocks.FLAT.get(), host.level.getBlockState(pos).getBlock());
			assertEquals(Direction.EAST, host.level.getBlockState(pos).getValue(BlockPlatformBase.FACING));
		}
		// B's block entity must hold the stack's TEXTURE_DATA, showing the filled block was built
		// from this stack.
		assertEquals(fill.get(Roster.Components.TEXTURE_DATA.get()), ((TileEntityPlatformBase) host.level.getBlockEntity(B)).getTextures());
		// 2 before the save minus 1 placed at B leaves 1.
		assertEquals(1, host.player.getInventory().getItem(5).getCount());
	}

	// Remove with a stone flat and no direction: the north flats already stand in its state, yet take its textures on both sides.
	@Test
	void replaceKeepingState()
	{
		Host host = world();
		ItemStack stone = ItemBlockPlatform.createStack(EnumPlatformType.FLAT, new ItemStack(Items.STONE), new ItemStack(Items.STONE));
		TextureDual textures = stone.get(Roster.Components.TEXTURE_DATA.get());
		stone.setCount(3);
		GuiWrench screen = open(host, stone);
		click(screen, 3);
		click(screen, 4);
		screen.keyPressed(GLFW.GLFW_KEY_ENTER, 0, 0);
		assertEquals(textures, ((TileEntityPlatformBase) host.level.getBlockEntity(A)).getTextures());
		// Reading the client level too requires the new textures to reach the client copy of A,
		// not only the server's.
		assertEquals(textures, ((TileEntityPlatformBase) host.clientLevel.getBlockEntity(A)).getTextures());
	}

	// The range allows spans under 64 x 4 x 64 with a product under 1024; an out-of-range corner opens nothing and clears the start.
	@Test
	void rangeRules()
	{
		Host host = world();
		EventHandler.RANGE_START = new BlockPos(0, 0, 0);
		assertFalse(EventHandler.checkEditRange(new BlockPos(64, 0, 0), host.player, false));
		assertFalse(EventHandler.checkEditRange(new BlockPos(0, 4, 0), host.player, false));
		assertFalse(EventHandler.checkEditRange(new BlockPos(0, 0, 64), host.player, false));
		// Every axis here stays in range, yet the differences give 32 x 2 x 16 = 1024 and the
		// corner is refused; the first three calls each fail on a single axis, with differences of
		// 64, 4 and 64.
		assertFalse(EventHandler.checkEditRange(new BlockPos(32, 2, 16), host.player, false));
		assertTrue(EventHandler.checkEditRange(new BlockPos(-63, 3, 5), host.player, true));
		// The accepted corner differs by 63, 3 and 5 (product 945), and the message counts blocks,
		// one more per axis: 64 x 4 x 6.
		assertEquals("64 x 4 x 6", host.player.lastMessage.getString());
		EventHandler.RANGE_START = null;
		BlockPos far = new BlockPos(64, 1, 2);
		host.level.setBlock(far, Roster.Blocks.FLAT.get().defaultBlockState(), 3);
		host.useItemOn(InteractionHand.MAIN_HAND, A, Direction.UP);
		host.useItemOn(InteractionHand.MAIN_HAND, far, Direction.UP);
		assertNull(Minecraft.getInstance().screen);
		// A refused second corner also drops the start, so the next click begins a new selection.
		assertNull(EventHandler.RANGE_START);
	}
}
