/*
 * Builds the shapes and support state of a ramp platform block. A static block registers stepped
 * box tables under keys such as ramp_normal_select and ramp_inside_collide. buildShape picks the
 * table for the subtype and facing, adds a railing box when a rail type is given, and merges the
 * two. updateBlock counts supports and adds 3 when the ramp touches a solid neighbour of a
 * different block ahead, then stores the count on the tile entity and syncs it.
 */
package dallelin.platforms.common.block;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.core.common.Function;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.misc.TileHelper;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

public class BlockPlatformRamp extends BlockPlatformType.Inclines
{
	/**
	 * Coordinates are in sixteenths of a block, given as minX, minY, minZ, maxX, maxY, maxZ. Each
	 * 2-high layer ends 2 units nearer z=0 than the one below it. For example, the layer at y 6–8
	 * reaches z=10.
	 */
	static
	{
		// 8 box, Normal
		addHitBoxData("ramp_normal_select", new double[][]
		{
			{ 0.0D, 0.0D,  0.0D, 16.0D,  2.0D, 16.0D },
			{ 0.0D, 2.0D,  0.0D, 16.0D,  4.0D, 14.0D },
			{ 0.0D, 4.0D,  0.0D, 16.0D,  6.0D, 12.0D },
			{ 0.0D, 6.0D,  0.0D, 16.0D,  8.0D, 10.0D },
			{ 0.0D, 8.0D,  0.0D, 16.0D, 10.0D,  8.0D },
			{ 0.0D, 10.0D, 0.0D, 16.0D, 12.0D,  6.0D },
			{ 0.0D, 12.0D, 0.0D, 16.0D, 14.0D,  4.0D },
			{ 0.0D, 14.0D, 0.0D, 16.0D, 16.0D,  2.0D }
		});
		// Holds the same numbers as the select table under its own key, so selection and collision
		// shapes can be changed independently.
		addHitBoxData("ramp_normal_collide", new double[][]
		{
			{ 0.0D, 0.0D,  0.0D, 16.0D,  2.0D, 16.0D },
			{ 0.0D, 2.0D,  0.0D, 16.0D,  4.0D, 14.0D },
			{ 0.0D, 4.0D,  0.0D, 16.0D,  6.0D, 12.0D },
			{ 0.0D, 6.0D,  0.0D, 16.0D,  8.0D, 10.0D },
			{ 0.0D, 8.0D,  0.0D, 16.0D, 10.0D,  8.0D },
			{ 0.0D, 10.0D, 0.0D, 16.0D, 12.0D,  6.0D },
			{ 0.0D, 12.0D, 0.0D, 16.0D, 14.0D,  4.0D },
			{ 0.0D, 14.0D, 0.0D, 16.0D, 16.0D,  2.0D }
		});

		// 15 box, Inside
		addHitBoxData("ramp_inside_select", new double[][]
		{
			{ 0.0D,  0.0D, 0.0D, 16.0D,  2.0D, 16.0D },
			{ 0.0D,  2.0D, 0.0D, 16.0D,  4.0D, 14.0D },
			{ 2.0D,  2.0D, 14.0D, 16.0D, 4.0D, 16.0D },
			{ 0.0D,  4.0D, 0.0D, 16.0D,  6.0D, 12.0D },
			{ 4.0D,  4.0D, 12.0D, 16.0D, 6.0D, 16.0D },
			{ 0.0D,  6.0D, 0.0D, 16.0D,  8.0D, 10.0D },
			{ 6.0D,  6.0D, 10.0D, 16.0D, 8.0D, 16.0D },
			{ 0.0D,  8.0D, 0.0D, 16.0D,  10.0D,  8.0D },
			{ 8.0D,  8.0D, 8.0D, 16.0D,  10.0D,  16.0D },
			{ 0.0D,  10.0D, 0.0D, 16.0D, 12.0D,  6.0D },
			{ 10.0D,  10.0D, 6.0D, 16.0D, 12.0D,  16.0D },
			{ 0.0D,  12.0D, 0.0D, 16.0D, 14.0D,  4.0D },
			{ 12.0D,  12.0D, 4.0D, 16.0D, 14.0D,  16.0D },
			{ 0.0D,  14.0D, 0.0D, 16.0D, 16.0D,  2.0D },
			{ 14.0D,  14.0D, 2.0D, 16.0D, 16.0D,  16.0D }
		});
		// Each level pairs the normal step with a second step that rises along x. At y 4–6 the
		// pair covers z 0–12 across the full width, plus x 4–16 for z 12–16.
		addHitBoxData("ramp_inside_collide", new double[][]
		{
			{ 0.0D,  0.0D, 0.0D, 16.0D,  2.0D, 16.0D },
			{ 0.0D,  2.0D, 0.0D, 16.0D,  4.0D, 14.0D },
			{ 2.0D,  2.0D, 14.0D, 16.0D, 4.0D, 16.0D },
			{ 0.0D,  4.0D, 0.0D, 16.0D,  6.0D, 12.0D },
			{ 4.0D,  4.0D, 12.0D, 16.0D, 6.0D, 16.0D },
			{ 0.0D,  6.0D, 0.0D, 16.0D,  8.0D, 10.0D },
			{ 6.0D,  6.0D, 10.0D, 16.0D, 8.0D, 16.0D },
			{ 0.0D,  8.0D, 0.0D, 16.0D,  10.0D,  8.0D },
			{ 8.0D,  8.0D, 8.0D, 16.0D,  10.0D,  16.0D },
			{ 0.0D,  10.0D, 0.0D, 16.0D, 12.0D,  6.0D },
			{ 10.0D,  10.0D, 6.0D, 16.0D, 12.0D,  16.0D },
			{ 0.0D,  12.0D, 0.0D, 16.0D, 14.0D,  4.0D },
			{ 12.0D,  12.0D, 4.0D, 16.0D, 14.0D,  16.0D },
			{ 0.0D,  14.0D, 0.0D, 16.0D, 16.0D,  2.0D },
			{ 14.0D,  14.0D, 2.0D, 16.0D, 16.0D,  16.0D }
		});

		// 8 box, Outside
		addHitBoxData("ramp_outside_select", new double[][]
		{
			{ 0.0D, 0.0D,  0.0D, 16.0D,  2.0D, 16.0D },
			{ 2.0D, 2.0D,  0.0D, 16.0D,  4.0D, 14.0D },
			{ 4.0D, 4.0D,  0.0D, 16.0D,  6.0D, 12.0D },
			{ 6.0D, 6.0D,  0.0D, 16.0D,  8.0D, 10.0D },
			{ 8.0D, 8.0D,  0.0D, 16.0D, 10.0D,  8.0D },
			{ 10.0D, 10.0D, 0.0D, 16.0D, 12.0D,  6.0D },
			{ 12.0D, 12.0D, 0.0D, 16.0D, 14.0D,  4.0D },
			{ 14.0D, 14.0D, 0.0D, 16.0D, 16.0D,  2.0D }
		});
		// Each layer is cut from both sides: minX grows and maxZ shrinks by 2 per level, so at y
		// 8–10 only x 8–16 and z 0–8 remain.
		addHitBoxData("ramp_outside_collide", new double[][]
		{
			{ 0.0D, 0.0D,  0.0D, 16.0D,  2.0D, 16.0D },
			{ 2.0D, 2.0D,  0.0D, 16.0D,  4.0D, 14.0D },
			{ 4.0D, 4.0D,  0.0D, 16.0D,  6.0D, 12.0D },
			{ 6.0D, 6.0D,  0.0D, 16.0D,  8.0D, 10.0D },
			{ 8.0D, 8.0D,  0.0D, 16.0D, 10.0D,  8.0D },
			{ 10.0D, 10.0D, 0.0D, 16.0D, 12.0D,  6.0D },
			{ 12.0D, 12.0D, 0.0D, 16.0D, 14.0D,  4.0D },
			{ 14.0D, 14.0D, 0.0D, 16.0D, 16.0D,  2.0D }
		});
	}

	public BlockPlatformRamp()
	{
		super(EnumPlatformType.RAMP);
	}

	/**
	 * Returns null when no hitbox data is registered, so callers must handle a missing shape.
	 */
	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision)
	{
		if (!HITBOXES.isEmpty())
		{
			VoxelShape[] parts = new VoxelShape[2];
			// Any NORMAL-based subtype maps to the "normal" tables, and every other subtype uses
			// its style name. For example, an inside subtype with isCollision true reads
			// "ramp_inside_collide".
			String base = subType.getBaseType() == EnumSubType.EnumBase.NORMAL ? "normal" : subType.getStyleName();
			parts[0] = HITBOXES.get("ramp_" + base + (isCollision ? "_collide" : "_select"), direction);

			if (railType != null)
			{
				parts[1] = getRailingBox(subType.getStyleType(), railType, isCollision, direction);
			}

			// Null entries are filtered out before merging, so a missing table or the absence of a
			// railing just drops that part.
			return Shapes.or(Shapes.empty(), Arrays.stream(parts).filter(Objects::nonNull).toArray(VoxelShape[]::new));
		}

		return null;
	}

	/**
	 * getSupports gives the base count. A forward connection adds 3, so 1 support plus a
	 * connection stores 4. For CORNER subtypes, a connection on the rotated side also counts. The
	 * value is set on the tile before syncing so the sync carries it.
	 */
	@Override
	protected void updateBlock(TileEntityPlatformBase tile, BlockState state, Level world, BlockPos pos)
	{
		int altSupport = getSupports(world, pos);
		Direction direction = state.getValue(FACING);
		altSupport += (!connectsTo(state, world, pos, direction) && (getPlatformSubType(state).getBaseType() != EnumSubType.EnumBase.CORNER || !connectsTo(state, world, pos, direction.getClockWise()))) ? 0 : 3;
		TileHelper.setAltSupport(tile, altSupport);
		Function.syncTile(tile);
	}

	private boolean connectsTo(BlockState state, Level world, BlockPos pos, Direction direction)
	{
		BlockPos posForward = pos.relative(direction);
		BlockState stateForward = world.getBlockState(posForward);

		if (stateForward.getBlock() == state.getBlock() || stateForward.canBeReplaced())
			return false;

		VoxelShape shapeForward = stateForward.getShape(world, posForward);
		VoxelShape shape = state.getShape(world, pos);
		AABB aabbForward = getShapeBoundingBox(shapeForward);
		AABB aabb = getShapeBoundingBox(shape);
		return aabb != null && aabbForward != null && aabb.move(pos).intersects(aabbForward.move(posForward).inflate(0.1D));
	}
}
