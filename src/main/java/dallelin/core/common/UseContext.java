/*
 * Gives the default state of the block a block item would place; empty stacks and other items give
 * air, so callers get a state in every case.
 */
package dallelin.core.common;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class UseContext
{
	public static BlockState getBlockPlacementStateFor(ItemStack stack, Level level)
	{
		if (!stack.isEmpty() && stack.getItem() instanceof BlockItem blockItem) return blockItem.getBlock().defaultBlockState();
		return Blocks.AIR.defaultBlockState();
	}
}
