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

public class BlockPlatformSteps extends BlockPlatformType.Inclines
{
	static
	{
		// Four thin treads rising toward the facing.
		addInclineHitBoxData("steps", new double[][]
		{
			{ 0, 2, 12, 16, 4, 16 },
			{ 0, 6, 8, 16, 8, 12 },
			{ 0, 10, 4, 16, 12, 8 },
			{ 0, 14, 0, 16, 16, 4 }
		});
	}

	public BlockPlatformSteps()
	{ super(EnumPlatformType.STEPS); }

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision)
	{
		String base = subType.getBaseType() == EnumSubType.EnumBase.NORMAL ? "normal" : subType.getStyleName();
		return join(HITBOXES.get("steps_" + base + mode(isCollision), direction), railType == null ? null : getRailingBox(subType.getStyleType(), railType, isCollision, direction));
	}

	@Override
	protected void updateBlock(TileEntityPlatformBase tile, BlockState state, Level world, BlockPos pos)
	{
		TileHelper.setAltSupport(tile, getSupports(world, pos));
		Function.syncTile(tile);
	}
}
