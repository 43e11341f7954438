// Stand-in for Minecraft's Containers.
package net.minecraft.world;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Containers {
	/**
	 * Spawns one entity holding the whole stack at a fixed offset, unlike Minecraft, which splits
	 * it and scatters the pieces randomly.
	 */
	public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
		if (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, x + 0.5, y + 0.5, z + 0.5, stack.split(stack.getCount())));
	}
}
