// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	private static final TagKey<Block> SHOVEL = BlockTags.MINEABLE_WITH_SHOVEL;
	public static final Block AIR = reg("air", new Block(Properties.of().air().replaceable().noCollission()));
	public static final Block STONE = reg("stone", new Block(Properties.of().strength(1.5F, 6.0F)));
	public static final Block OAK_PLANKS = reg("oak_planks", new Block(Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD)));
	public static final Block GRASS_BLOCK = reg("grass_block", new Block(Properties.of().strength(0.6F).sound(SoundType.GRASS).randomTicks()), SHOVEL);
	public static final Block SAND = reg("sand", new FallingBlock(Properties.of().strength(0.5F).sound(SoundType.SAND)), BlockTags.SAND, SHOVEL);
	public static final Block RED_SAND = reg("red_sand", new FallingBlock(Properties.of().strength(0.5F).sound(SoundType.SAND)), BlockTags.SAND, SHOVEL);
	public static final Block SNOW = reg("snow", new Block(Properties.of().replaceable().strength(0.1F).sound(SoundType.SNOW).randomTicks()), BlockTags.SNOW, SHOVEL);
	public static final Block SNOW_BLOCK = reg("snow_block", new Block(Properties.of().strength(0.2F).sound(SoundType.SNOW)), BlockTags.SNOW, SHOVEL);
	public static final Block WHITE_CARPET = reg("white_carpet", new CarpetBlock(Properties.of().strength(0.1F).sound(SoundType.WOOL)), BlockTags.WOOL_CARPETS);
	public static final Block GLOWSTONE = reg("glowstone", new Block(Properties.of().strength(0.3F).sound(SoundType.GLASS).lightLevel(s -> 15)));
	public static final Block REDSTONE_LAMP = reg("redstone_lamp", new RedstoneLampBlock(Properties.of().strength(0.3F).sound(SoundType.GLASS).lightLevel(s -> s.getValue(RedstoneLampBlock.LIT) ? 15 : 0)));
	/**
	 * Plain blocks with fixed light; the game's torches are dedicated classes, and a redstone
	 * torch there gives light only while lit.
	 */
	public static final Block TORCH = torch("torch", 14), REDSTONE_TORCH = torch("redstone_torch", 7), SOUL_TORCH = torch("soul_torch", 10);
	public static final Block OAK_FENCE = reg("oak_fence", new FenceBlock(Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD)));
	private static Block torch(String name, int light) { return reg(name, new Block(Properties.of().noCollission().strength(0).lightLevel(s -> light).sound(SoundType.WOOD))); }
	@SafeVarargs
	private static Block reg(String name, Block block, TagKey<Block>... tags) {
		Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
		Holder.Reference<Block> ref = block.builtInRegistryHolder();
		Set<TagKey<Block>> all = ref.tags().collect(Collectors.toCollection(HashSet::new));
		all.addAll(List.of(tags));
		ref.bindTags(all);
		return block;
	}
}
