/*
 * Defines four platform block variants on a shared base class, each differing in which subtype
 * property it exposes and which fallback shape it returns. Ramps, Railings and Walkways each build
 * their subtype property once, as a static constant, from a value list on EnumSubType, while
 * Singles reports none. Every fallback shape ignores its subtype and direction arguments; only
 * Walkways varies its result, by the platform type given to its constructor.
 */
package dallelin.platforms.common.block;

import net.minecraft.block.Block;
import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;

import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

@SuppressWarnings("deprecation")
public class BlockPlatforms
{
	/**
	 * Singles returns null as its subtype property, so unlike the other three variants it has no
	 * SUBTYPE constant or subtype value list.
	 */
	public static class Singles extends BlockPlatformBase
	{
		public Singles(EnumPlatformType type) { super(type); }

		@Override
		public PropertySubType getPropertySubType() { return null; }

		@Override
		protected VoxelShape getFallbackShape(EnumSubType subType, Direction direction) { return VoxelShapes.func_197868_b(); }
	}

	public static class Ramps extends BlockPlatformBase
	{
		/**
		 * Built once when the class loads and shared by every Ramps instance, whatever its
		 * platform type.
		 */
		public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", EnumSubType.getRampValues());

		public Ramps(EnumPlatformType type) { super(type); }

		@Override
		public PropertySubType getPropertySubType() { return SUBTYPE; }

		/**
		 * Computed once and returned for every subtype and direction; its fifth argument is 8
		 * where the outer ones reach 16.
		 */
		protected static final VoxelShape BOTTOM_SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);

		@Override
		protected VoxelShape getFallbackShape(EnumSubType subType, Direction direction) { return BOTTOM_SHAPE; }
	}

	public static class Railings extends BlockPlatformBase
	{
		public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", EnumSubType.getRailingValues());

		public Railings(EnumPlatformType type) { super(type); }

		@Override
		public PropertySubType getPropertySubType() { return SUBTYPE; }

		@Override
		protected VoxelShape getFallbackShape(EnumSubType subType, Direction direction) { return VoxelShapes.func_197880_a(); }
	}

	public static class Walkways extends BlockPlatformBase
	{
		public static final PropertySubType SUBTYPE = PropertySubType.create("subtype", EnumSubType.getWalkwayValues());

		public Walkways(EnumPlatformType type) { super(type); }

		@Override
		public PropertySubType getPropertySubType() { return SUBTYPE; }

		/**
		 * Same pattern as the ramp shape, with 2 in place of 8.
		 */
		protected static final VoxelShape FLAT_SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);

		@Override
		protected VoxelShape getFallbackShape(EnumSubType subType, Direction direction) { return this.platformType == EnumPlatformType.FLAT ? FLAT_SHAPE : VoxelShapes.func_197868_b(); }
	}
}
