// Stand-in for Minecraft's BlockColors.
package net.minecraft.client.color.block;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockColors {
	private final Map<Block, BlockColor> colors = new IdentityHashMap<>();
	/**
	 * Grass gets one fixed tint here; Minecraft's follows the biome.
	 */
	public BlockColors() { register((s, l, p, i) -> 0x91BD59, Blocks.GRASS_BLOCK); }
	public void register(BlockColor color, Block... blocks) { for (Block b : blocks) colors.put(b, color); }
	public int getColor(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex) {
		BlockColor color = colors.get(state.getBlock());
		return color == null ? -1 : color.getColor(state, level, pos, tintIndex);
	}
}
