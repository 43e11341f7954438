/*
 * A fixed-size slot array owned by a block entity and exposed as a Container. Changes through
 * removeItem, setItem and clearContent mark the owner changed, and the reach check uses the
 * owner's position. save and load store only filled slots, in a compound named after the inventory
 * and keyed by slot number as text. Out-of-range slot ids read as empty, and writes to them are
 * ignored.
 */
package dallelin.core.common.inventory;

import java.util.Arrays;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

/** A block entity's own slots, saved under the inventory's name. */
public class InventoryInternal implements Container, Nameable
{
	protected final BlockEntity owner;
	protected final String name;
	/**
	 * Slots start as ItemStack.EMPTY, and removeItem puts EMPTY back once a stack runs out.
	 */
	protected final ItemStack[] contents;
	private final Component title;

	public InventoryInternal(BlockEntity owner, String name, int size, String titleKey)
	{
		this.owner = owner;
		this.name = name;
		this.contents = new ItemStack[size];
		Arrays.fill(this.contents, ItemStack.EMPTY);
		this.title = Component.translatable(titleKey);
	}

	@Override
	public Component getName()
	{ return this.title; }

	@Override
	public int getContainerSize()
	{ return this.contents.length; }

	@Override
	public boolean isEmpty()
	{
		for (ItemStack stack : this.contents) if (!stack.isEmpty()) return false;
		return true;
	}

	@Override
	public ItemStack getItem(int slotId)
	{ return slotId >= 0 && slotId < this.contents.length ? this.contents[slotId] : ItemStack.EMPTY; }

	@Override
	public ItemStack removeItem(int slotId, int amount)
	{
		// A bad slot, a non-positive amount or an empty slot takes nothing.
		if (slotId < 0 || slotId >= this.contents.length || amount <= 0 || this.contents[slotId].isEmpty()) return ItemStack.EMPTY;

		// split takes up to amount and shrinks the stored stack; taking 4 from 10 leaves 6.
		ItemStack taken = this.contents[slotId].split(amount);
		// A stack split down to zero is replaced by the shared EMPTY.
		if (this.contents[slotId].isEmpty()) this.contents[slotId] = ItemStack.EMPTY;
		this.setChanged();
		return taken;
	}

	/**
	 * Hands over the stored stack itself and clears the slot without marking the owner changed.
	 */
	@Override
	public ItemStack removeItemNoUpdate(int slotId)
	{
		if (slotId < 0 || slotId >= this.contents.length) return ItemStack.EMPTY;

		ItemStack taken = this.contents[slotId];
		this.contents[slotId] = ItemStack.EMPTY;
		return taken;
	}

	@Override
	public void setItem(int slotId, ItemStack stack)
	{
		if (slotId < 0 || slotId >= this.contents.length) return;

		// The stack is stored as given, without a copy and without a canPlaceItem check.
		this.contents[slotId] = stack;
		this.setChanged();
	}

	@Override
	public void setChanged()
	{ this.owner.setChanged(); }

	/**
	 * Reach is 8 blocks from the block's centre, compared as a squared distance of 64.
	 */
	@Override
	public boolean stillValid(Player player)
	{ return !this.owner.isRemoved() && player.distanceToSqr(Vec3.atCenterOf(this.owner.getBlockPos())) <= 64.0D; }

	@Override
	public void clearContent()
	{
		Arrays.fill(this.contents, ItemStack.EMPTY);
		this.setChanged();
	}

	public void save(CompoundTag nbtTag, HolderLookup.Provider provider)
	{
		CompoundTag slots = new CompoundTag();
		// Slot keys are decimal strings, so slot 3 is saved under "3"; empty slots are left out.
		for (int slot = 0; slot < this.contents.length; ++slot)
			if (!this.contents[slot].isEmpty()) slots.put(Integer.toString(slot), this.contents[slot].save(provider));
		nbtTag.put(this.name, slots);
	}

	public void load(CompoundTag nbtTag, HolderLookup.Provider provider)
	{
		// A missing compound reads as empty, so every slot becomes EMPTY.
		CompoundTag slots = nbtTag.getCompound(this.name);
		for (int slot = 0; slot < this.contents.length; ++slot)
		{
			String key = Integer.toString(slot);
			// Every slot is overwritten, so slots absent from the tag are cleared rather than
			// kept.
			this.contents[slot] = slots.contains(key) ? ItemStack.parseOptional(provider, slots.getCompound(key)) : ItemStack.EMPTY;
		}
	}
}
