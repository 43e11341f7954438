package dallelin.core.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/** A block a ray met: where, what, and the face it entered through. */
public final class BlockInfo
{
	public final BlockPos pos;
	public final BlockState state;
	public final Direction face;

	public BlockInfo(BlockPos pos, BlockState state, Direction face)
	{
		this.pos = pos;
		this.state = state;
		this.face = face;
	}
}
