// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Player extends LivingEntity {
	private Inventory inventory;
	private final Abilities abilities = new Abilities();
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;
	public Component lastMessage;
	protected Player(Level level, Inventory shared) { super(level); inventory = shared != null ? shared : new Inventory(this); }
	protected Player(Level level) { this(level, null); }
	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public boolean hasInfiniteMaterials() { return abilities.instabuild; }
	/**
	 * Fixed at 4.5; Minecraft reads it from an attribute whose base value is 4.5.
	 */
	public double blockInteractionRange() { return 4.5; }
	public boolean canInteractWithBlock(BlockPos pos, double distance) {
		Vec3 eye = getEyePosition();
		double range = blockInteractionRange() + distance, x = eye.x - Math.max(pos.getX(), Math.min(eye.x, pos.getX() + 1)), y = eye.y - Math.max(pos.getY(), Math.min(eye.y, pos.getY() + 1)), z = eye.z - Math.max(pos.getZ(), Math.min(eye.z, pos.getZ() + 1));
		return x * x + y * y + z * z < range * range;
	}
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { (hand == InteractionHand.MAIN_HAND ? inventory.items : inventory.offhand).set(hand == InteractionHand.MAIN_HAND ? inventory.selected : 0, stack); }
	public void displayClientMessage(Component message, boolean actionBar) { lastMessage = message; }
	public void closeContainer() { containerMenu = inventoryMenu; }
	/**
	 * Spawns the entity without the throw motion and pickup delay that Minecraft gives it.
	 */
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		if (stack.isEmpty()) return null;
		ItemEntity e = new ItemEntity(level(), getX(), getY() + 1.3, getZ(), stack);
		level().addFreshEntity(e);
		return e;
	}
}
