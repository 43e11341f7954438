// Stand-in for Minecraft's Biomes.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public final class Biomes {
	private static final MappedRegistry<Biome> REGISTRY = new MappedRegistry<>(Registries.BIOME);
	/**
	 * Gets fixed values and tags; the game's Biomes holds only keys, with the data coming from
	 * data packs.
	 */
	public static final ResourceKey<Biome> PLAINS = reg("plains", true, 0.8F), SNOWY_PLAINS = reg("snowy_plains", true, 0.0F), DESERT = reg("desert", false, 2.0F),
		BEACH = reg("beach", true, 0.8F, BiomeTags.IS_BEACH), BADLANDS = reg("badlands", false, 2.0F, BiomeTags.IS_BADLANDS);
	private static void root() { Registry.register((Registry) BuiltInRegistries.REGISTRY, Registries.BIOME.location(), REGISTRY); }
	static { root(); }
	@SafeVarargs private static ResourceKey<Biome> reg(String name, boolean precipitation, float temperature, TagKey<Biome>... tags) {
		ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name));
		Registry.register(REGISTRY, key, new Biome(precipitation, temperature));
		holder(key).bindTags(List.of(tags));
		return key;
	}
	public static Holder.Reference<Biome> holder(ResourceKey<Biome> key) { return REGISTRY.getHolder(key).orElseThrow(); }
}
