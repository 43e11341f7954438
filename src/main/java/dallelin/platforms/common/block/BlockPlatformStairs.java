/*
 * Gives stair-like inclines their shapes and support updates. Each instance reads its boxes from
 * the incline table named in its constructor: "stairs" here, another name for subclasses.
 * updateBlock only refreshes the support value and then syncs the tile.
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

public class BlockPlatformStairs extends BlockPlatformType.Inclines
{
	static
	{
		// Two full steps rising toward the facing, as ramp tables do.
		addInclineHitBoxData("stairs", new double[][]
		{
			{ 0, 0, 0, 16, 8, 16 },
			{ 0, 8, 0, 16, 16, 8 }
		});
	}

	/** The incline table this block's shapes are read from. */
	private final String table;

	public BlockPlatformStairs()
	{ this(EnumPlatformType.STAIRS, "stairs"); }

	/**
	 * buildShape builds every key from this table name, so a subclass registers its boxes under
	 * the same name, as the steps block does with "steps".
	 */
	protected BlockPlatformStairs(EnumPlatformType type, String table)
	{
		super(type);
		this.table = table;
	}

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision)
	{
		// Unlike the roof, there is no EDGE case. A NORMAL base reads for example "stairs_normal"
		// plus what mode returns, and any other base uses its style name.
		String base = subType.getBaseType() == EnumSubType.EnumBase.NORMAL ? "normal" : subType.getStyleName();
		return join(HITBOXES.get(this.table + "_" + base + mode(isCollision), direction), railType == null ? null : getRailingBox(subType.getStyleType(), railType, isCollision, direction));
	}

	@Override
	protected void updateBlock(TileEntityPlatformBase tile, BlockState state, Level world, BlockPos pos)
	{
		TileHelper.setAltSupport(tile, getSupports(world, pos));
		Function.syncTile(tile);
	}
}
