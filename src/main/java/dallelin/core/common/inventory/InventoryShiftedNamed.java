/*
 * Forwards each Container call to a parent, mapping the view's slot ids through the subclass's
 * shiftId. The name belongs to the view, and getContainerSize is left to subclasses. Stack limit,
 * change marking and validity all come from the parent, so the view keeps no slots of its own.
 */
package dallelin.core.common.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** A named view onto some slots of a parent container: view slot i is parent slot shiftId(i). */
public abstract class InventoryShiftedNamed implements Container, Nameable
{
	protected final Container parent;
	private final Component name;

	protected InventoryShiftedNamed(Container parent, Component name)
	{
		this.parent = parent;
		this.name = name;
	}

	/**
	 * Maps a view slot to its parent slot; an offset of 4, for example, makes view slot 0 parent
	 * slot 4.
	 */
	protected abstract int shiftId(int slotId);

	@Override
	public Component getName()
	{ return this.name; }

	@Override
	public boolean isEmpty()
	{
		// Checks only the view's slots, not the whole parent.
		for (int slot = 0; slot < this.getContainerSize(); ++slot) if (!this.getItem(slot).isEmpty()) return false;
		return true;
	}

	@Override
	public ItemStack getItem(int slotId)
	{ return this.parent.getItem(this.shiftId(slotId)); }

	@Override
	public ItemStack removeItem(int slotId, int amount)
	{ return this.parent.removeItem(this.shiftId(slotId), amount); }

	@Override
	public ItemStack removeItemNoUpdate(int slotId)
	{ return this.parent.removeItemNoUpdate(this.shiftId(slotId)); }

	@Override
	public void setItem(int slotId, ItemStack stack)
	{ this.parent.setItem(this.shiftId(slotId), stack); }

	@Override
	public int getMaxStackSize()
	{ return this.parent.getMaxStackSize(); }

	@Override
	public void setChanged()
	{ this.parent.setChanged(); }

	@Override
	public boolean stillValid(Player player)
	{ return this.parent.stillValid(player); }

	@Override
	public boolean canPlaceItem(int slotId, ItemStack stack)
	{ return this.parent.canPlaceItem(this.shiftId(slotId), stack); }

	@Override
	public boolean canTakeItem(Container target, int slotId, ItemStack stack)
	{ return this.parent.canTakeItem(target, this.shiftId(slotId), stack); }

	/**
	 * Clears only the mapped parent slots, each through the parent's setItem.
	 */
	@Override
	public void clearContent()
	{ for (int slot = 0; slot < this.getContainerSize(); ++slot) this.parent.setItem(this.shiftId(slot), ItemStack.EMPTY); }
}
