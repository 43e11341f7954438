// Stand-in for Minecraft's InventoryMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu() { super(null, 0); }
	@Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
	@Override public boolean stillValid(Player player) { return true; }
}
