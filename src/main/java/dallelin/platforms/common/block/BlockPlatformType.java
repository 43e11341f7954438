/*
 * Groups abstract block bases that differ in the subtype property they expose and in how they
 * react to updates. Walkways ignore updates, and inclines add railing-shape and support lookups.
 * Singles expose no subtype, and railings remove themselves when the block below stops matching
 * their link. Each family's static SUBTYPE is built from its own EnumSubType value list, so the
 * property set is fixed per family.
 */
package dallelin.platforms.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;
import dallelin.platforms.common.tileentity.TileEntityPlatformFloor;
import dallelin.platforms.common.tileentity.TileEntityPlatformIncline;
import dallelin.platforms.common.tileentity.TileEntityPlatformRailing;

public class BlockPlatformType
{
	public static abstract class Walkways
		extends BlockPlatformBase
	{
		public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", EnumSubType.getWalkwayValues());

		public Walkways(EnumPlatformType type)
		{ super(type); }

		@Override
		public PropertySubType getPropertySubType()
		{ return SUBTYPE; }

		/**
		 * Left empty, so updates never change walkway state at this level.
		 */
		@Override
		protected void updateBlock(TileEntityPlatformBase tile, BlockState state, Level world, BlockPos pos)
		{}
	}

	public static abstract class Inclines
		extends BlockPlatformBase
	{
		public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", EnumSubType.getInclineValues());

		public Inclines(EnumPlatformType type)
		{ super(type); }

		@Override
		public PropertySubType getPropertySubType()
		{ return SUBTYPE; }

		/**
		 * Looks railing shapes up in HITBOXES by rail type, style and collide/select mode, per
		 * direction. For example, a LEFT collision railing of type T reads "T_LEFT_collide", and
		 * its raised copy is cached as "T_LEFT_collide_shifted".
		 */
		protected VoxelShape getRailingBox(EnumSubType.EnumStyle style, EnumPlatformType railType, boolean collision, Direction direction)
		{
			if (style == EnumSubType.EnumStyle.RIGHT || style == EnumSubType.EnumStyle.LEFT)
			{
				// side railings are cached shifted up one block
				String key = railType + "_" + style + (collision ? "_collide" : "_select");
				String key2 = key + "_shifted";
				// The raised copy is built once per key and direction from the unshifted entry,
				// which must already be in HITBOXES.
				if (!HITBOXES.contains(key2, direction))
					HITBOXES.put(key2, direction, HITBOXES.get(key, direction).move(0d, 1d, 0d));

				return HITBOXES.get(key2, direction);
			}
			else return HITBOXES.get(railType + "_middle" + (collision ? "_collide" : "_select"), direction);
		}

		// 0 = full support below, 1 = narrow support below, 2 = no support below
		protected static int getSupports(Level world, BlockPos pos)
		{
			int support;
			// An empty spot under pos gives 2 at once, without reading any shape.
			if (world.isEmptyBlock(pos.below())) support = 2;
			else
			{
				BlockState stateDown = world.getBlockState(pos.below());
				Block blockDown = stateDown.getBlock();
				if (blockDown instanceof FenceBlock || blockDown instanceof WallBlock || blockDown instanceof LanternBlock) support = 1;
				else
				{
					AABB aabbDown = getShapeBoundingBox(stateDown.getShape(world, pos.below()));

					// A null box, or one whose maxY is under 1, does not reach the top of the
					// lower cell, so it gives 2; a box topping out at 0.5 gives 2.
					if (aabbDown == null || aabbDown.maxY < 1d) support = 2;
					else
					{
						// Full support needs the box to span the 0.1875 to 0.8125 band on both
						// checked axes. A full cube from 0 to 1 gives 0, while one with minX
						// at 0.25 gives 1.
						if (aabbDown.minX > 0.1875d || aabbDown.minZ > 0.1875d || aabbDown.maxX < 0.8125d || aabbDown.maxZ < 0.8125d) support = 1;
						else support = 0;
					}
				}
			}

			return support;
		}
	}

	public static abstract class Singles
		extends BlockPlatformBase
	{
		public Singles(EnumPlatformType type)
		{ super(type); }

		/**
		 * Null means single blocks carry no subtype property.
		 */
		@Override
		public PropertySubType getPropertySubType()
		{ return null; }
	}

	public static abstract class Railings
		extends BlockPlatformBase
	{
		public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", EnumSubType.getSimpleValues());

		public Railings(EnumPlatformType type)
		{ super(type); }

		@Override
		public PropertySubType getPropertySubType()
		{ return SUBTYPE; }

		@Override
		protected void updateBlock(TileEntityPlatformBase tile, BlockState state, Level world, BlockPos pos)
		{
			// A ramp-linked railing needs an incline tile below, and a floor-linked one needs a
			// floor tile below. Otherwise the block at pos is removed through removeBlock.
			TileEntityPlatformBase oTile = getTile(world, pos.below());
			if (tile instanceof TileEntityPlatformRailing && ((TileEntityPlatformRailing) tile).isLinkedToRamp() && !(oTile instanceof TileEntityPlatformIncline))
			{ world.removeBlock(pos, false); }

			if (tile instanceof TileEntityPlatformRailing && ((TileEntityPlatformRailing) tile).isLinkedToFloor() && !(oTile instanceof TileEntityPlatformFloor))
			{ world.removeBlock(pos, false); }
		}
	}
}
