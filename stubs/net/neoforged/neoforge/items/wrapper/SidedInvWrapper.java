// Stand-in for NeoForge's SidedInvWrapper.
package net.neoforged.neoforge.items.wrapper;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public class SidedInvWrapper implements IItemHandler {
	protected final WorldlyContainer inv; @Nullable protected final Direction side;
	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) { this.inv = inv; this.side = side; }
	private int[] slots() { return inv.getSlotsForFace(side); }
	public int getSlots() { return slots().length; }
	public int getSlotLimit(int slot) { return inv.getMaxStackSize(); }
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty()) return ItemStack.EMPTY;
		// An index past the face's slot list throws here; NeoForge treats it as no slot and
		// returns the stack unchanged.
		int s = slots()[slot];
		return inv.canPlaceItemThroughFace(s, stack, side) ? new InvWrapper(inv).insertItem(s, stack, simulate) : stack;
	}
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int s = slots()[slot];
		ItemStack stack = inv.getItem(s);
		return stack.isEmpty() || !inv.canTakeItemThroughFace(s, stack, side) ? ItemStack.EMPTY : new InvWrapper(inv).extractItem(s, amount, simulate);
	}
}
