// Stand-in for NeoForge's SidedInvWrapper.
package net.neoforged.neoforge.items.wrapper;

import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class SidedInvWrapper implements IItemHandlerModifiable {
    protected final WorldlyContainer inv; @Nullable protected final Direction side;
    public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) { this.inv = inv; this.side = side; }
    private int[] slots() { return inv.getSlotsForFace(side); }
    @Override public int getSlots() { return slots().length; }
    @Override public ItemStack getStackInSlot(int slot) { return inv.getItem(slots()[slot]); }
    @Override public int getSlotLimit(int slot) { return inv.getMaxStackSize(); }
    @Override public boolean isItemValid(int slot, ItemStack stack) { int s = slots()[slot]; return inv.canPlaceItemThroughFace(s, stack, side) && inv.canPlaceItem(s, stack); }
    @Override public void setStackInSlot(int slot, ItemStack stack) { inv.setItem(slots()[slot], stack); }
    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty()) return ItemStack.EMPTY;
        int s = slots()[slot];
        return inv.canPlaceItemThroughFace(s, stack, side) ? new InvWrapper(inv).insertItem(s, stack, simulate) : stack;
    }
    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
        int s = slots()[slot];
        ItemStack stack = inv.getItem(s);
        return stack.isEmpty() || !inv.canTakeItemThroughFace(s, stack, side) ? ItemStack.EMPTY : new InvWrapper(inv).extractItem(s, amount, simulate);
    }
}
