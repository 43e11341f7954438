// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), armor = NonNullList.withSize(4, ItemStack.EMPTY), offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public int selected;
	public final Player player;
	public Inventory(Player player) { this.player = player; }
	public ItemStack getSelected() { return items.get(selected); }
	private NonNullList<ItemStack> list(int slot) { return slot < 36 ? items : slot < 40 ? armor : offhand; }
	private int index(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }
	public int getContainerSize() { return 41; }
	public ItemStack getItem(int slot) { return slot >= 0 && slot < 41 ? list(slot).get(index(slot)) : ItemStack.EMPTY; }
	public void setItem(int slot, ItemStack stack) { list(slot).set(index(slot), stack); }
	public ItemStack removeItem(int slot, int amount) { ItemStack s = getItem(slot); return s.isEmpty() ? ItemStack.EMPTY : s.split(amount); }
	public ItemStack removeItemNoUpdate(int slot) { ItemStack s = getItem(slot); setItem(slot, ItemStack.EMPTY); return s; }
	/**
	 * Does nothing here; Minecraft's inventory counts each change.
	 */
	public void setChanged() {}
	public boolean stillValid(Player player) { return true; }
	public boolean isEmpty() { for (int i = 0; i < 41; i++) if (!getItem(i).isEmpty()) return false; return true; }
	public void clearContent() { for (int i = 0; i < 41; i++) setItem(i, ItemStack.EMPTY); }
	public int findSlotMatchingItem(ItemStack stack) {
		for (int i = 0; i < items.size(); i++) if (!items.get(i).isEmpty() && ItemStack.isSameItemSameComponents(stack, items.get(i))) return i;
		return -1;
	}
	/**
	 * Merges into matching stacks, then empty slots, among the 36 main slots in index order;
	 * Minecraft first tries the selected slot and the offhand.
	 */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty()) return false;
		int before = stack.getCount();
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
			for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
				ItemStack in = items.get(i);
				if (pass == 0 && !in.isEmpty() && ItemStack.isSameItemSameComponents(in, stack)) { int n = Math.min(stack.getCount(), getMaxStackSize(in) - in.getCount()); in.grow(n); stack.shrink(n); }
				else if (pass == 1 && in.isEmpty()) items.set(i, stack.split(getMaxStackSize(stack)));
			}
		if (stack.getCount() == before && player != null && player.hasInfiniteMaterials()) { stack.setCount(0); return true; }
		return stack.getCount() < before;
	}
}
