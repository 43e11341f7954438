/*
 * Backs a 15-slot inventory in which slot 3 is a virtual craft output, slot 4 holds craft
 * leftovers, slot 5 takes items for deconstruction and slots 6 to 14 are storage. Taking from slot
 * 3 runs the tile's craft, and slot 3 only shows or accepts anything while slot 4 is empty and the
 * tile can craft. Each getWrapper method builds a fresh named view that remaps outside indices
 * onto these shared internal slots. The wrapper around that view limits where insertion and
 * extraction are allowed.
 */
package dallelin.platforms.common.inventory;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

import dallelin.core.common.inventory.InventoryInternal;
import dallelin.core.common.inventory.InventoryShiftedNamed;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class InventoryPlatFormer
	extends InventoryInternal
	implements WorldlyContainer
{
	public InventoryPlatFormer(TileEntityPlatFormer invOwner)
	{
		super(invOwner, "internal", 15, "block.platforms.platformer");
		this.platFormer = invOwner;
	}

	private final TileEntityPlatFormer platFormer;

	@Override
	public boolean canTakeItem(Container container, int slotId, @Nonnull ItemStack stack)
	{ return (slotId != 3 || canCraft())? super.canTakeItem(container, slotId, stack) : false; }

	@Override
	@Nonnull
	public ItemStack getItem(int slotId)
	{ return slotId != 3 || canCraft() ? super.getItem(slotId) : ItemStack.EMPTY; }

	/**
	 * Leftovers still sitting in slot 4 block further crafting until they are taken.
	 */
	private boolean canCraft()
	{ return contents[4].isEmpty() && this.platFormer.canCraft(); }

	@Override
	@Nonnull
	public ItemStack removeItem(int slotId, int amount)
	{
		if (slotId == 3)
		{
			// taking from the craft slot performs the craft; leftovers go to slot 4
			if (canCraft())
			{
				platFormer.doCraft();

				ItemStack stack = platFormer.getOutputItem();

				// If the output exceeds the request, all of it is parked in slot 4 and the request
				// is served from there. For example, 8 made with amount 1 returns 1 and leaves 7
				// in slot 4, which blocks crafting until cleared. An empty output is parked as
				// well, and the recursion returns empty.
				if (stack.isEmpty() || stack.getCount() > amount)
				{
					contents[4] = stack;
					return removeItem(4, amount);
				}
				else
				{
					setChanged();
					return stack;
				}
			}
			return ItemStack.EMPTY;
		}

		ItemStack stack = getItem(slotId);
		if (!stack.isEmpty())
		{
			// A request at least as large as the stack empties the slot and returns the whole
			// stack; a smaller one takes amount off it.
			if (stack.getCount() <= amount)
			{ contents[slotId] = ItemStack.EMPTY; }
			else
			{
				stack = stack.split(amount);
				if (contents[slotId].isEmpty())
				{ contents[slotId] = ItemStack.EMPTY; }
			}
			setChanged();
			return stack;
		}

		return ItemStack.EMPTY;
	}

	@Override
	public boolean canPlaceItem(int slotId, @Nonnull ItemStack stack)
	{ return slotId > 4; }

	/**
	 * The tile refreshes the craft output and takes apart what sits in deconstruction.
	 */
	@Override
	public void setChanged()
	{
		platFormer.onInventoryChanged(contents);
		super.setChanged();
	}

	/**
	 * Per face group (basic, deconstruct, output, storage, none) the slots the wrappers below
	 * reach, with their rules: insert into storage and deconstruction, extract output and buffer,
	 * storage only through the storage group.
	 */
	private static final int[][] FACE_SLOTS = { { 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14 }, { 5 }, { 3, 4 }, { 6, 7, 8, 9, 10, 11, 12, 13, 14 }, {} };

	@Override
	public int[] getSlotsForFace(Direction side)
	{ return FACE_SLOTS[platFormer.getSide(side)]; }

	@Override
	public boolean canPlaceItemThroughFace(int slotId, ItemStack stack, @Nullable Direction side)
	{ return slotId > 5 || (slotId == 5 && stack.getItem() instanceof ItemBlockPlatform); }

	@Override
	public boolean canTakeItemThroughFace(int slotId, ItemStack stack, Direction side)
	{ return slotId < 6 || platFormer.getSide(side) == 3; }

	public InvWrapper getWrapperBasic()
	{ return new WrapperBasic(new InventoryBasic(this)); }

	public InvWrapper getWrapperOutput()
	{ return new WrapperOutput(new InventoryOutput(this)); }

	public InvWrapper getWrapperDeconstruct()
	{ return new WrapperDeconstruct(new InventoryDeconstruct(this)); }

	public InvWrapper getWrapperStorage()
	{ return new InvWrapper(new InventoryStorage(this)); }

	private static final Component NAME_BASIC = Component.translatable("block.platforms.platformer").append(": ").append(Component.translatable("gui.platforms.platformer.basic"));

	private static class InventoryBasic
		extends InventoryShiftedNamed
	{
		private InventoryBasic(Container parent)
		{ super(parent, NAME_BASIC); }

		@Override
		protected int shiftId(int slotId)
		{ return slotId < 2 ? slotId + 3 : slotId + 4; }

		@Override
		public int getContainerSize()
		{ return parent.getContainerSize() - 4; }
	}

	private class WrapperBasic
		extends InvWrapper
	{
		private WrapperBasic(Container inv)
		{ super(inv); }

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
		{ return slot > 1 ? super.insertItem(slot, stack, simulate) : stack; }

		@Override
		@Nonnull
		public ItemStack extractItem(int slot, int amount, boolean simulate)
		{
			if (slot > 1)
			{ return ItemStack.EMPTY; }
			else if (slot == 0 && this.getInv().getItem(1).isEmpty())
			{ return platFormer.canCraft() ? super.extractItem(slot, amount, simulate) : ItemStack.EMPTY; }
			else
			{ return super.extractItem(slot, amount, simulate); }
		}
	}

	private static final Component NAME_OUTPUT = Component.translatable("block.platforms.platformer").append(": ").append(Component.translatable("gui.platforms.platformer.output"));

	private static class InventoryOutput
		extends InventoryShiftedNamed
	{
		private InventoryOutput(Container parent)
		{ super(parent, NAME_OUTPUT); }

		@Override
		protected int shiftId(int slotId)
		{ return slotId + 3; }

		/**
		 * Two slots, mapped to internal 3 and 4.
		 */
		@Override
		public int getContainerSize()
		{ return 2; }
	}

	private class WrapperOutput
		extends WrapperBasic
	{
		private WrapperOutput(Container inv)
		{ super(inv); }

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
		{ return stack; }
	}

	private static final Component NAME_DECON = Component.translatable("block.platforms.platformer").append(": ").append(Component.translatable("gui.platforms.platformer.decon"));

	private static class InventoryDeconstruct
		extends InventoryShiftedNamed
	{
		private InventoryDeconstruct(Container parent)
		{ super(parent, NAME_DECON); }

		@Override
		protected int shiftId(int slotId)
		{ return 5; }

		@Override
		public int getContainerSize()
		{ return 1; }
	}

	private static class WrapperDeconstruct
		extends InvWrapper
	{
		private WrapperDeconstruct(Container inv)
		{ super(inv); }

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
		{ return stack.isEmpty() || !(stack.getItem() instanceof ItemBlockPlatform) ? stack : super.insertItem(slot, stack, simulate); }
	}

	private static final Component NAME_STORAGE = Component.translatable("block.platforms.platformer").append(": ").append(Component.translatable("gui.platforms.platformer.storage"));

	private static class InventoryStorage
		extends InventoryShiftedNamed
	{
		private InventoryStorage(Container parent)
		{ super(parent, NAME_STORAGE); }

		@Override
		protected int shiftId(int slotId)
		{ return slotId + 6; }

		/**
		 * Nine slots, mapped to internal 6 to 14.
		 */
		@Override
		public int getContainerSize()
		{ return 9; }
	}
}
