// Stand-in for NeoForge's IItemHandler.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.*;

/**
 * Lacks NeoForge's getStackInSlot and isItemValid.
 */
public interface IItemHandler {
	int getSlots();
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
	ItemStack extractItem(int slot, int amount, boolean simulate);
	int getSlotLimit(int slot);
}
