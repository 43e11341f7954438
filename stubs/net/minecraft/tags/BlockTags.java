// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
	/**
	 * Declares only four of Minecraft's many block tags.
	 */
	public static final TagKey<Block> SNOW = create("snow");
	public static final TagKey<Block> SAND = create("sand");
	public static final TagKey<Block> WOOL_CARPETS = create("wool_carpets");
	public static final TagKey<Block> MINEABLE_WITH_SHOVEL = create("mineable/shovel");
	private static TagKey<Block> create(String name) { return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)); }
}
