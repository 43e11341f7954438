package dallelin.platforms.common.block;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

/**
 * Thin rails: the rise's walls and posts at half their thickness or less.
 */
public class BlockPlatformRail extends BlockPlatformType.Railings
{
	static
	{
		addHitBoxPair("rail_right", new double[][] { { 14.0D, -16.0D, 0.0D, 16.0D, 16.0D, 16.0D } });
		addHitBoxPair("rail_left", new double[][] { { 0.0D, -16.0D, 0.0D, 2.0D, 16.0D, 16.0D } });
		addHitBoxPair("rail_edge", new double[][] { { 0.0D, 0.0D, 0.0D, 2.0D, 16.0D, 16.0D } });
		addHitBoxPair("rail_middle", new double[][] { { 7.0D, 0.0D, 7.0D, 9.0D, 16.0D, 9.0D } });
		addHitBoxPair("rail_inside", new double[][] { { 14.0D, 0.0D, 0.0D, 16.0D, 16.0D, 2.0D } });
		addHitBoxPair("rail_outside", new double[][]
		{
			{ 0.0D, 0.0D, 0.0D, 14.0D, 16.0D, 2.0D },
			{ 14.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D }
		});
	}

	public BlockPlatformRail()
	{
		super(EnumPlatformType.RAIL);
	}

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision)
	{
		return join(HITBOXES.get("rail_" + subType.getStyleName() + mode(isCollision), direction));
	}
}
