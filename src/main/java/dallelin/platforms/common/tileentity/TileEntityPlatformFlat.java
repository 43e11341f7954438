/*
 * Plain platform tile for the flat block; it adds only its own tile type to the base class.
 */
package dallelin.platforms.common.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.platforms.Roster;

public class TileEntityPlatformFlat extends TileEntityPlatformBase
{
	public TileEntityPlatformFlat(BlockPos pos, BlockState state)
	{ super(Roster.Tiles.FLAT.get(), pos, state); }
}
