/*
 * Defines the floor platform: a top slab whose shape is joined with any rail, and whose tile
 * records the supports found by Inclines.getSupports each time the block is updated, then is
 * synced to clients.
 */
package dallelin.platforms.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.core.common.Function;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.misc.TileHelper;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

public class BlockPlatformFloor extends BlockPlatformType.Walkways
{
	static
	{
		// A slab at the top of the block, held up by the supports the tile records.
		addHitBoxPair("floor", new double[][] { { 0, 8, 0, 16, 16, 16 } });
	}

	public BlockPlatformFloor()
	{ super(EnumPlatformType.FLOOR); }

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision)
	{ return railedShape("floor", subType, direction, railType, isCollision); }

	@Override
	protected void updateBlock(TileEntityPlatformBase tile, BlockState state, Level world, BlockPos pos)
	{
		// Supports are recomputed on every placement or neighbour update, so they follow changes
		// around the floor.
		TileHelper.setAltSupport(tile, BlockPlatformType.Inclines.getSupports(world, pos));
		Function.syncTile(tile);
	}
}
