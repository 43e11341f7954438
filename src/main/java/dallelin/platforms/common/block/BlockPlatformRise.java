/*
 * Defines the shapes of a rise platform block, which are thin vertical walls or a post. A static
 * block registers one table per style and purpose. buildShape then reads the entry for the
 * subtype's style and facing and returns it as a single shape, so the rail type and rail style
 * passed in have no effect.
 */
package dallelin.platforms.common.block;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

public class BlockPlatformRise extends BlockPlatformType.Railings
{
	static
	{
		// The right and left walls start at y=-16 and so reach a full block below this one.
		addHitBoxData("rise_right_select", new double[][] //  1 box, Right
		{
			{ 12.0D, -16.0D, 0.0D, 16.0D, 16.0D, 16.0D }
		});
		addHitBoxData("rise_left_select", new double[][] //  1 box, Left
		{
			{ 0.0D, -16.0D, 0.0D, 4.0D, 16.0D, 16.0D }
		});
		addHitBoxData("rise_edge_select", new double[][] //  1 box, Edge
		{
			{ 0.0D, 0.0D, 0.0D,  4.0D, 16.0D, 16.0D }
		});
		// A centred post 7 units square, covering 4.5–11.5 on both x and z.
		addHitBoxData("rise_middle_select", new double[][] //  1 box, Middle
		{
			{ 4.5D, 0.0D, 4.5D, 11.5D, 16.0D, 11.5D }
		});
		addHitBoxData("rise_inside_select", new double[][] //  1 box, Inside
		{
			{ 12.0D, 0.0D, 0.0D, 16.0D, 16.0D,  4.0D }
		});
		// Two boxes form an L: a 4-deep strip along z=0 and a 4-wide strip along x=16.
		addHitBoxData("rise_outside_select", new double[][] //  2 box, Outside
		{
			{ 0.0D, 0.0D, 0.0D, 12.0D, 16.0D,  4.0D },
			{ 12.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D }
		});

		// The collision tables repeat the select tables under separate keys.
		addHitBoxData("rise_right_collide", new double[][]
		{
			{ 12.0D, -16.0D, 0.0D, 16.0D, 16.0D, 16.0D }
		});
		addHitBoxData("rise_left_collide", new double[][]
		{
			{ 0.0D, -16.0D, 0.0D, 4.0D, 16.0D, 16.0D }
		});
		addHitBoxData("rise_edge_collide", new double[][]
		{
			{ 0.0D, 0.0D, 0.0D,  4.0D, 16.0D, 16.0D }
		});
		addHitBoxData("rise_middle_collide", new double[][]
		{
			{ 4.5D, 0.0D, 4.5D, 11.5D, 16.0D, 11.5D }
		});
		addHitBoxData("rise_inside_collide", new double[][]
		{
			{ 12.0D, 0.0D, 0.0D, 16.0D, 16.0D,  4.0D }
		});
		addHitBoxData("rise_outside_collide", new double[][]
		{
			{ 0.0D, 0.0D, 0.0D, 12.0D, 16.0D,  4.0D },
			{ 12.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D }
		});
	}

	public BlockPlatformRise()
	{
		super(EnumPlatformType.RISE);
	}

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision)
	{
		// Returns null when no hitbox data is registered, so callers must handle a missing shape.
		if (!HITBOXES.isEmpty())
		{
			VoxelShape[] parts = new VoxelShape[1];
			parts[0] = HITBOXES.get("rise_" + subType.getStyleName() + (isCollision ? "_collide" : "_select"), direction);
			// A key with no table leaves the single part null, and filtering it out leaves only
			// the empty starting shape.
			return Shapes.or(Shapes.empty(), Arrays.stream(parts).filter(Objects::nonNull).toArray(VoxelShape[]::new));
		}

		return null;
	}
}
