/*
 * Drives the platformer block. platformer() makes a new world, places the block and puts five oak
 * planks in inventory slot 0. The tests work through the client menu, using a button click and
 * quick-moves of menu slots. They also go through the item handler capability per face, after
 * setSide gives each face a group. The slot numbers used are indices of InventoryPlatFormer.
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.host.Host;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

import dallelin.platforms.client.gui.GuiPlatFormer;
import dallelin.platforms.common.inventory.ContainerPlatFormer;
import dallelin.platforms.common.inventory.InventoryPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

class PlatformerTest
{
	/**
	 * The block, the item uses and every capability lookup target this position.
	 */
	private final BlockPos pos = new BlockPos(0, 0, 2);
	private Host host;

	private TileEntityPlatFormer platformer()
	{
		host = Host.get();
		host.newWorld();
		host.level.setBlock(pos, Roster.Blocks.PLATFORMER.get().defaultBlockState(), 3);
		TileEntityPlatFormer tile = (TileEntityPlatFormer) host.level.getBlockEntity(pos);
		tile.getInventory().setItem(0, new ItemStack(Items.OAK_PLANKS, 5));
		return tile;
	}

	/**
	 * Returns the handler for that face. The assertions below show a face in group 4 still returns
	 * one, with zero slots.
	 */
	private IItemHandler cap(Direction face)
	{
		return host.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, face);
	}

	// Right-click opens the menu, the arrow click picks ramp, shift-taking the output crafts 2 textured ramps from one plank.
	@Test
	void craftRampsThroughMenu()
	{
		TileEntityPlatFormer tile = platformer();
		host.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP);
		ContainerPlatFormer menu = ((GuiPlatFormer) Minecraft.getInstance().screen).getMenu();
		// Button 3 sets platform index 3, and the output for that choice sits in menu slot 2.
		Minecraft.getInstance().gameMode.handleInventoryButtonClick(menu.containerId, 3);
		assertEquals(3, menu.getPlatformIndex());
		// Quick-moving menu slot 2 takes the whole output and puts it in the player's first slot.
		Minecraft.getInstance().gameMode.handleInventoryMouseClick(menu.containerId, 2, 0, ClickType.QUICK_MOVE, host.clientPlayer);
		ItemStack got = host.player.getInventory().getItem(0);
		assertEquals(Roster.Items.RAMP.get(), got.getItem());
		assertEquals(2, got.getCount());
		assertEquals(Items.OAK_PLANKS, got.get(Roster.Components.TEXTURE_DATA.get()).base().getItem());
		// One plank made two ramps: 5 planks before, 4 after.
		assertEquals(4, tile.getInventory().getItem(0).getCount());
	}

	// Leftovers block crafting; per face group (basic, deconstruct, output, storage, none) what goes in and out.
	@Test
	void inventoryRules()
	{
		TileEntityPlatFormer tile = platformer();
		InventoryPlatFormer inv = tile.getInventory();
		// Taking one item from slot 3 of the fresh inventory leaves slot 3 empty while slot 4
		// holds three.
		assertEquals(1, inv.removeItem(3, 1).getCount());
		assertEquals(3, inv.getItem(4).getCount());
		assertTrue(inv.getItem(3).isEmpty());
		// Group g goes to the face with 3D value g: UP 1, NORTH 2, SOUTH 3, WEST 4. DOWN keeps
		// group 0, which the existing comment lists first as basic.
		for (int group = 1; group < 5; group++) tile.setSide(Direction.from3DDataValue(group), (byte) group);
		// Changing a side must invalidate the cached capabilities at pos, or the lookups below
		// could return the old handlers.
		assertTrue(host.level.invalidatedCapabilities.contains(pos));
		IItemHandler basic = cap(Direction.DOWN), decon = cap(Direction.UP), out = cap(Direction.NORTH), store = cap(Direction.SOUTH);
		ItemStack stone = new ItemStack(Items.STONE);
		// Through the basic face, slot 0 hands stone back untaken and slot 2 accepts it. Slot 2
		// then gives nothing out, and slot 1 gives three.
		assertEquals(stone, basic.insertItem(0, stone, false));
		assertTrue(basic.insertItem(2, stone, false).isEmpty());
		assertTrue(basic.extractItem(2, 1, false).isEmpty());
		assertEquals(3, basic.extractItem(1, 64, false).getCount());
		// The output face refuses inserts but yields the four crafted flats.
		assertEquals(stone, out.insertItem(0, stone, false));
		ItemStack flats = out.extractItem(0, 64, false);
		assertEquals(4, flats.getCount());
		assertEquals(Items.STONE, store.extractItem(0, 1, false).getItem());
		assertEquals(0, cap(Direction.WEST).getSlots());
		// The deconstruct face refuses planks but takes the flats back. The four flats end as one
		// item in slot 6, with slot 5 empty.
		assertFalse(decon.insertItem(0, new ItemStack(Items.OAK_PLANKS), false).isEmpty());
		assertTrue(decon.insertItem(0, flats, false).isEmpty());
		assertEquals(1, inv.getItem(6).getCount());
		assertTrue(inv.getItem(5).isEmpty());
	}

	// Shift-clicked platforms equal to the output skip output and buffer: taken apart into storage.
	@Test
	void shiftClickPlatformsIn()
	{
		TileEntityPlatFormer tile = platformer();
		// Player slot 9 receives a stack equal to the current output before the menu opens.
		host.player.getInventory().setItem(9, tile.getOutputItem());
		host.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP);
		// The test expects menu slot 14 to be the one holding that player stack.
		Minecraft.getInstance().gameMode.handleInventoryMouseClick(((GuiPlatFormer) Minecraft.getInstance().screen).getMenu().containerId, 14, 0, ClickType.QUICK_MOVE, host.clientPlayer);
		assertEquals(Items.OAK_PLANKS, tile.getInventory().getItem(6).getItem());
	}
}
