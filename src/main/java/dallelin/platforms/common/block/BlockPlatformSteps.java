package dallelin.platforms.common.block;

import dallelin.platforms.common.misc.EnumPlatformType;

/** Shapes and supports as the stairs, from its own table. */
public class BlockPlatformSteps extends BlockPlatformStairs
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
	{ super(EnumPlatformType.STEPS, "steps"); }
}
