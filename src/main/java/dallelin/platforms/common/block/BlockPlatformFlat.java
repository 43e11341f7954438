/*
 * Defines the thin flat platform: a two-sixteenths slab on the ground, joined with any rail shape
 * for its facing and sub-type.
 */
package dallelin.platforms.common.block;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

public class BlockPlatformFlat extends BlockPlatformType.Walkways
{
	static
	{
		// A thin slab on the ground.
		addHitBoxPair("flat", new double[][] { { 0, 0, 0, 16, 2, 16 } });
	}

	public BlockPlatformFlat()
	{ super(EnumPlatformType.FLAT); }

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision)
	{ return railedShape("flat", subType, direction, railType, isCollision); }
}
