// Stand-in for NeoForge's InvWrapper.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public class InvWrapper implements IItemHandler {
	private Container inv;
	public InvWrapper(Container inv) { this.inv = inv; }
	public Container getInv() { return inv; }
	public int getSlots() { return inv.getContainerSize(); }
	public int getSlotLimit(int slot) { return inv.getMaxStackSize(); }
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty()) return ItemStack.EMPTY;
		ItemStack existing = inv.getItem(slot);
		if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack) || !inv.canPlaceItem(slot, stack)) return stack;
		int room = Math.min(stack.getMaxStackSize(), getSlotLimit(slot)) - existing.getCount();
		if (room <= 0) return stack;
		int moved = Math.min(room, stack.getCount());
		if (!simulate) { inv.setItem(slot, stack.copyWithCount(existing.getCount() + moved)); inv.setChanged(); }
		return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
	}
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount <= 0) return ItemStack.EMPTY;
		ItemStack stack = inv.getItem(slot);
		if (stack.isEmpty()) return ItemStack.EMPTY;
		int n = Math.min(amount, stack.getCount());
		if (simulate) return stack.copyWithCount(n);
		ItemStack taken = inv.removeItem(slot, n);
		inv.setChanged();
		return taken;
	}
}
