// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
	private ItemStack item;
	/**
	 * Sets no random starting motion, unlike Minecraft's constructor.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack item) { super(level); setPos(x, y, z); this.item = item; }
	public ItemStack getItem() { return item; }
}
