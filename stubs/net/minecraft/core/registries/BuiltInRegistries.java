// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;


public final class BuiltInRegistries {
	public static final Registry<? extends Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
	public static final Registry<Block> BLOCK = add(new MappedRegistry<>(Registries.BLOCK, "air"));
	public static final Registry<Item> ITEM = add(new MappedRegistry<>(Registries.ITEM, "air"));
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE));
	public static final Registry<MenuType<?>> MENU = add(new MappedRegistry<>(Registries.MENU));
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = add(new MappedRegistry<>(Registries.DATA_COMPONENT_TYPE));
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(new MappedRegistry<>(Registries.CREATIVE_MODE_TAB));
	private static <R extends Registry<?>> R add(R registry) { Registry.register((Registry) REGISTRY, registry.key().location(), registry); return registry; }
}
