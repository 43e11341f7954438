// Stand-in for Minecraft's ItemColors.
package net.minecraft.client.color.item;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemColors {
	private final Map<Item, ItemColor> colors = new IdentityHashMap<>();
	/**
	 * Only grass is registered here; Minecraft registers many more items.
	 */
	public ItemColors() { register((s, i) -> 0x91BD59, net.minecraft.world.level.block.Blocks.GRASS_BLOCK); }
	public void register(ItemColor color, ItemLike... items) { for (ItemLike i : items) colors.put(i.asItem(), color); }
	public int getColor(ItemStack stack, int tintIndex) { ItemColor color = colors.get(stack.getItem()); return color == null ? -1 : color.getColor(stack, tintIndex); }
}
