/*
 * Builds shingle and tile roof blocks on the shared incline base. Shapes come from the "roof"
 * slope table and a half-height peak box, picked in buildShape from the sub-type and joined with a
 * railing box when a rail type is given. On a block update the roof tile works out its edge type
 * and may return a new facing. The support value and a tile sync go out first, and the block state
 * is rewritten only when that facing differs from the current one.
 */
package dallelin.platforms.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.core.common.Function;
import dallelin.platforms.Platforms;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.misc.TileHelper;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;
import dallelin.platforms.common.tileentity.TileEntityPlatformRoof;

/** Shingles and tiles: inclines that also take EDGE, the peak, shaped by the neighbouring roofs. */
public class BlockPlatformRoof extends BlockPlatformType.Inclines
{
	/**
	 * Handed out by getPropertySubType in place of the inherited property, limited to
	 * EnumSubType's simple values.
	 */
	public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", EnumSubType.getSimpleValues());

	static
	{
		// A slope of four layers, and a low ridge for the peak.
		addInclineHitBoxData("roof", new double[][]
		{
			{ 0, 0, 0, 16, 4, 16 },
			{ 0, 4, 0, 16, 8, 12 },
			{ 0, 8, 0, 16, 12, 8 },
			{ 0, 12, 0, 16, 16, 4 }
		});
		addHitBoxPair("roof_edge", new double[][] { { 0, 0, 0, 16, 8, 16 } });
	}

	public static BlockPlatformRoof Shingles()
	{ return new BlockPlatformRoof(EnumPlatformType.SHINGLES); }

	public static BlockPlatformRoof Tiles()
	{ return new BlockPlatformRoof(EnumPlatformType.TILES); }

	private BlockPlatformRoof(EnumPlatformType type)
	{ super(type); }

	@Override
	public PropertySubType getPropertySubType()
	{ return SUBTYPE; }

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision)
	{
		// EDGE is tested before the base, so any EDGE sub-type reads "roof_edge" plus what mode
		// returns, the box registered above. A NORMAL base of another style reads "roof_normal",
		// and any other base uses its style name.
		String base = subType.getStyleType() == EnumSubType.EnumStyle.EDGE ? "edge" : subType.getBaseType() == EnumSubType.EnumBase.NORMAL ? "normal" : subType.getStyleName();
		return join(HITBOXES.get("roof_" + base + mode(isCollision), direction), railType == null ? null : getRailingBox(subType.getStyleType(), railType, isCollision, direction));
	}

	@Override
	protected void updateBlock(TileEntityPlatformBase tile, BlockState state, Level world, BlockPos pos)
	{
		if (!(tile instanceof TileEntityPlatformRoof roof)) return;
		Direction facing = roof.updateEdgeType(getPlatformSubType(state).getStyleType(), state.getValue(FACING));
		TileHelper.setAltSupport(tile, getSupports(world, pos));
		Function.syncTile(tile);

		// A null facing, or the one already set, leaves the state alone, so the block is not
		// rewritten on every update.
		if (facing != null && facing != state.getValue(FACING))
		{
			Platforms.STOP_SNAPSHOTS.accept(world);
			world.setBlock(pos, state.setValue(FACING, facing), Block.UPDATE_ALL);
		}
	}
}
