// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private int maxStackSize;
	private DataComponentMap components;
	public Item(Properties properties) { maxStackSize = properties.maxStackSize; components = properties.components.build(); }
	public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }
	public Item asItem() { return this; }
	public Holder<Item> builtInRegistryHolder() { return BuiltInRegistries.ITEM.wrapAsHolder(this); }
	public DataComponentMap components() { return components; }
	public int getDefaultMaxStackSize() { return maxStackSize; }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public String getDescriptionId() { ResourceLocation k = BuiltInRegistries.ITEM.getKey(this); return "item." + k.getNamespace() + "." + k.getPath().replace('/', '.'); }
	public String getDescriptionId(ItemStack stack) { return getDescriptionId(); }
	public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId(stack)); }
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
	public String toString() { return BuiltInRegistries.ITEM.getKey(this).toString(); }
	public interface TooltipContext { }
	public static class Properties {
		int maxStackSize = 64;
		final DataComponentMap.Builder components = DataComponentMap.builder();
		/**
		 * Only sets a field in this stub; Minecraft stores the size as the max-stack-size data
		 * component.
		 */
		public Properties stacksTo(int size) { maxStackSize = size; return this; }
		public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }
	}
}
