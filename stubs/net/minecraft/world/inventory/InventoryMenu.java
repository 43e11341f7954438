// Stand-in for Minecraft's InventoryMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/**
 * Has no slots and never moves items, unlike Minecraft's player inventory menu.
 */
public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu() { super(null, 0); }
	public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
	public boolean stillValid(Player player) { return true; }
}
