/*
 * Gives the thin rail block its shapes: the static block registers boxes in sixteenths of a block
 * under "rail_" names, and buildShape looks one up for the facing by the sub-type's style name
 * plus what mode returns for isCollision. The rail type and style arguments play no part in the
 * lookup.
 */
package dallelin.platforms.common.block;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

/** Thin rails: the rise's walls and posts at half their thickness or less. */
public class BlockPlatformRail extends BlockPlatformType.Railings
{
	static
	{
		// The right and left rails start at -16, so their boxes reach a full block below this one.
		addHitBoxPair("rail_right", new double[][] { { 14, -16, 0, 16, 16, 16 } });
		addHitBoxPair("rail_left", new double[][] { { 0, -16, 0, 2, 16, 16 } });
		addHitBoxPair("rail_edge", new double[][] { { 0, 0, 0, 2, 16, 16 } });
		addHitBoxPair("rail_middle", new double[][] { { 7, 0, 7, 9, 16, 9 } });
		addHitBoxPair("rail_inside", new double[][] { { 14, 0, 0, 16, 16, 2 } });
		addHitBoxPair("rail_outside", new double[][]
		{
			{ 0, 0, 0, 14, 16, 2 },
			{ 14, 0, 0, 16, 16, 16 }
		});
	}

	public BlockPlatformRail()
	{ super(EnumPlatformType.RAIL); }

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision)
	{ return join(HITBOXES.get("rail_" + subType.getStyleName() + mode(isCollision), direction)); }
}
