// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public class Items {
	public static final Item AIR = reg("air", new Item(new Item.Properties()));
	public static final Item STONE = block(Blocks.STONE), OAK_PLANKS = block(Blocks.OAK_PLANKS), SAND = block(Blocks.SAND), SNOW = block(Blocks.SNOW),
		SNOW_BLOCK = block(Blocks.SNOW_BLOCK), WHITE_CARPET = block(Blocks.WHITE_CARPET), GLOWSTONE = block(Blocks.GLOWSTONE), TORCH = block(Blocks.TORCH),
		REDSTONE_TORCH = block(Blocks.REDSTONE_TORCH), SOUL_TORCH = block(Blocks.SOUL_TORCH), OAK_FENCE = block(Blocks.OAK_FENCE);
	public static final Item GLOWSTONE_DUST = reg("glowstone_dust", new Item(new Item.Properties()));
	public static final Item WOODEN_SHOVEL = shovel("wooden_shovel"), IRON_SHOVEL = shovel("iron_shovel");
	static {
		Item.BY_BLOCK.put(Blocks.AIR, AIR);
		// Gives every minecraft block that still has no item a plain BlockItem; the game registers
		// each item explicitly.
		for (Block b : BuiltInRegistries.BLOCK.stream().toList()) if (BuiltInRegistries.BLOCK.getKey(b).getNamespace().equals("minecraft") && !Item.BY_BLOCK.containsKey(b)) block(b);
	}
	private static Item block(Block block) { return reg(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties())); }
	/**
	 * Binds the shovels tag directly; the game loads item tags from data packs.
	 */
	private static Item shovel(String name) {
		Item item = reg(name, new ShovelItem(new Item.Properties().stacksTo(1)));
		((Holder.Reference<Item>) item.builtInRegistryHolder()).bindTags(List.of(ItemTags.SHOVELS));
		return item;
	}
	private static Item reg(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
