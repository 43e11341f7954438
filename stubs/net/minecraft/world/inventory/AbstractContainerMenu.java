// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	private MenuType<?> menuType;
	public final int containerId;
	public final NonNullList<Slot> slots = NonNullList.create();
	public final List<DataSlot> dataSlots = new ArrayList<>();
	private ItemStack carried = ItemStack.EMPTY;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }
	protected void addDataSlots(ContainerData data) { for (int i = 0; i < data.getCount(); i++) dataSlots.add(DataSlot.forContainer(data, i)); }
	public void setData(int id, int value) { dataSlots.get(id).set(value); }
	public Slot getSlot(int index) { return slots.get(index); }
	public boolean clickMenuButton(Player player, int id) { return false; }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	public ItemStack getCarried() { return carried; }
	public void setCarried(ItemStack stack) { carried = stack; }
	/**
	 * Treats every click type except QUICK_MOVE as a pickup and ignores ids outside the slots;
	 * Minecraft also handles swap, throw, clone, drag and pickup-all, and drops the carried stack
	 * on an outside click.
	 */
	public void clicked(int slotId, int button, ClickType type, Player player) {
		if (slotId < 0 || slotId >= slots.size()) return;
		Slot slot = slots.get(slotId);
		ItemStack in = slot.getItem();
		if (type == ClickType.QUICK_MOVE) quickMoveStack(player, slotId);
		else if (carried.isEmpty()) { if (!in.isEmpty() && slot.mayPickup(player)) { carried = slot.remove(button == 0 ? in.getCount() : (in.getCount() + 1) / 2); slot.onTake(player, carried); } }
		else if (!slot.mayPlace(carried)) return;
		else if (in.isEmpty()) slot.set(carried.split(button == 0 ? carried.getCount() : 1));
		else if (ItemStack.isSameItemSameComponents(in, carried)) { int n = Math.min(button == 0 ? carried.getCount() : 1, slot.getMaxStackSize(in) - in.getCount()); in.grow(n); carried.shrink(n); slot.setChanged(); }
		else if (slot.mayPickup(player)) { slot.set(carried); carried = in; }
	}
	/**
	 * Empty here; Minecraft sends changed slots and data to listeners.
	 */
	public void broadcastChanges() {}
	public void removed(Player player) {}
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
			for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
				Slot slot = slots.get(reverse ? end - 1 - k : start + k);
				ItemStack in = slot.getItem();
				if (pass == 0 && !in.isEmpty() && ItemStack.isSameItemSameComponents(stack, in)) {
					int n = Math.min(stack.getCount(), slot.getMaxStackSize(in) - in.getCount());
					if (n > 0) { stack.shrink(n); in.grow(n); slot.setChanged(); moved = true; }
				} else if (pass == 1 && in.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
					moved = true;
				}
			}
		return moved;
	}
}
