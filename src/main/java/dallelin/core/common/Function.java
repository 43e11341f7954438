/*
 * World helpers: a stepped look-ray search that reports the first non-air block and the face the
 * ray entered, plus block-entity sync, block placement with a notify choice, and giving an item
 * with any leftover dropped.
 */
package dallelin.core.common;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class Function
{
	/**
	 * Ray step in blocks, which is 20 samples per block of distance.
	 */
	private static final double STEP = 0.05D;

	// The first block the look ray meets within reach (the player's block reach when reach <= 0); null if none.
	@Nullable
	public static BlockInfo getBlockInfront(Level level, Player player, double reach, boolean fluids)
	{
		double range = reach > 0D ? reach : player.blockInteractionRange();
		Vec3 eye = player.getEyePosition();
		Vec3 look = player.getLookAngle();

		double px = eye.x, py = eye.y, pz = eye.z;
		// Samples run from one step out up to the range, about 100 samples for a reach of 5.
		for (double travelled = STEP; travelled <= range; travelled += STEP)
		{
			double x = eye.x + look.x * travelled, y = eye.y + look.y * travelled, z = eye.z + look.z * travelled;
			BlockPos pos = BlockPos.containing(x, y, z);
			BlockState state = level.getBlockState(pos);

			// Fluid blocks stop the ray only when fluids is true; a waterlogged block counts as
			// fluid because its fluid state is not empty.
			if (!state.isAir() && (fluids || state.getFluidState().isEmpty()))
				return new BlockInfo(pos, state, entryFace(pos, px, py, pz));

			// The previous sample, still outside the hit block, decides the entry face.
			px = x;
			py = y;
			pz = z;
		}

		return null;
	}

	/**
	 * Checks the axes in the order y, z, x, so a diagonal entry reports the vertical face first. A
	 * point inside the block, as when the eye itself is in it, gives up.
	 */
	private static Direction entryFace(BlockPos pos, double x, double y, double z)
	{
		if (y < pos.getY()) return Direction.DOWN;
		if (y >= pos.getY() + 1) return Direction.UP;
		if (z < pos.getZ()) return Direction.NORTH;
		if (z >= pos.getZ() + 1) return Direction.SOUTH;
		if (x < pos.getX()) return Direction.WEST;
		if (x >= pos.getX() + 1) return Direction.EAST;
		return Direction.UP;
	}

	public static void syncTile(BlockEntity tile)
	{
		// setChanged marks the block entity for saving. sendBlockUpdated with the unchanged state
		// pushes its update to clients, and that step is skipped when the entity has no level.
		tile.setChanged();
		Level level = tile.getLevel();
		if (level != null)
		{
			BlockState state = tile.getBlockState();
			level.sendBlockUpdated(tile.getBlockPos(), state, state, Block.UPDATE_ALL);
		}
	}

	/**
	 * Without notify only clients are updated, and neighbours get no update.
	 */
	public static boolean setBlock(Level level, BlockPos pos, BlockState state, boolean notify)
	{ return level.setBlock(pos, state, notify ? Block.UPDATE_ALL : Block.UPDATE_CLIENTS); }

	/**
	 * Inventory.add may take part of the stack and shrink it; whatever remains is dropped at the
	 * player.
	 */
	public static void giveItem(Player player, ItemStack stack)
	{ if (!player.getInventory().add(stack) && !stack.isEmpty()) player.drop(stack, false); }
}
