/*
 * Handles main-hand right-clicks for platforms: bulk range selection, adding and removing
 * coverings, and wrench rotation or sub-type changes. A bulk selection spans two clicks on the
 * client, made with an empty main hand and a wrench in the off hand. The first click stores
 * RANGE_START. The second works out the end corner, checks its size with checkEditRange, opens the
 * edit screen through WrenchSelectHelper.INSTANCE and clears the start. Any other click on a
 * platform tile tries covering changes while sneaking, then wrench actions, and otherwise passes.
 * When a player joins a client level, the configs are synced again.
 */
package dallelin.platforms.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

import dallelin.core.common.BlockInfo;
import dallelin.core.common.Function;
import dallelin.core.common.ToolHelper;
import dallelin.platforms.Configs;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.misc.EnumCovering;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

public class EventHandler
{
	/**
	 * First corner of a pending bulk selection; null means none is pending. checkEditRange reads
	 * it without a null check, so it must be set before that call.
	 */
	public static BlockPos RANGE_START = null;

	public InteractionResult onPlayerRightClickBlock(Player player, Level world, BlockPos pos, InteractionHand hand, BlockHitResult hit)
	{
		// Only the main-hand event is handled, so the off-hand event of the same click passes and
		// does nothing.
		if (player == null || hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;

		{// For Bulk Editing/Placing Platforms
			BlockState state = world.getBlockState(pos);

			// While a selection is pending, a click on any block continues it, not only a click on
			// a platform.
			if ((state.getBlock() instanceof BlockPlatformBase || RANGE_START != null)
					&& player.getMainHandItem().isEmpty() && ToolHelper.isWrench(player.getOffhandItem()))
			{
				if (player.level().isClientSide()) // Client Side Only
				{
					if (RANGE_START == null)
						RANGE_START = pos;
					else
					{
						Direction direction = hit.getDirection();

						// If the hit has no face, the face is taken from a look-up in front of the
						// player, and the click passes when nothing is found.
						if (direction == null)
						{
							BlockInfo info = Function.getBlockInfront(world, player, 0D, false);
							if (info == null) return InteractionResult.PASS;
							direction = info.face;
						}

						// A clicked platform is the end itself; otherwise the end is the neighbour
						// on the clicked face. Clicking the top of ground at (0,64,0) ends the
						// range at (0,65,0).
						BlockPos rangeEnd = world.getBlockState(pos).getBlock() instanceof BlockPlatformBase ? pos : pos.relative(direction);

						// The screen opens only for a range within the limits and a hit with a
						// face; the start is cleared in every case, so a rejected range must be
						// picked again from scratch.
						if (checkEditRange(rangeEnd, player, false) && hit.getDirection() != null)
							WrenchSelectHelper.INSTANCE.openGUIEdit(player, world, RANGE_START, rangeEnd);

						RANGE_START = null;
					}
				}

				// Both sides consume the click, but only the client changes the selection.
				return InteractionResult.SUCCESS;
			}
		}

		if (world.getBlockState(pos).getBlock() instanceof BlockPlatformBase)
		{
			ItemStack stack = player.getItemInHand(hand);
			if (stack == null) return InteractionResult.PASS;

			if (world.getBlockEntity(pos) instanceof TileEntityPlatformBase tile)
			{
				// The else below belongs to the covering test. A shovel while sneaking clears an
				// existing covering; with no covering, a block item may add one if the config
				// allows it.
				if (player.isShiftKeyDown())
					if (tile.getCovering() != EnumCovering.NONE)
					{
						if (ToolHelper.isShovel(stack))
						{// Remove covering
							tile.playCoveringSound(player, false);
							tile.setCovering(EnumCovering.NONE);

							return InteractionResult.SUCCESS;
						}
					}
					else if (stack.getItem() instanceof BlockItem && Configs.DUST_COVERING.canManuallyAdd.get())
					{
						// A result of NONE means the item gives no covering, and the click falls
						// through to the wrench check.
						EnumCovering covering = tile.setCoveringTexture(stack);

						if (covering != EnumCovering.NONE)
						{// Apply covering
							((BlockPlatformBase) world.getBlockState(pos).getBlock()).changeCovering(world.getBlockState(pos), world, pos, covering);
							tile.playCoveringSound(player, true);

							return InteractionResult.SUCCESS;
						}
					}

				if (ToolHelper.isWrench(stack) && world.getBlockState(pos).getBlock() instanceof BlockPlatformBase)
				{// Rotate Platforms
					EnumPlatformType platformType = ((BlockPlatformBase) world.getBlockState(pos).getBlock()).getPlatformType();
					// Sneaking with a wrench changes the sub-type, except on frames, which have
					// none, so a frame always rotates.
					boolean changeType = platformType != EnumPlatformType.FRAME && player.isShiftKeyDown();
					
					if (changeType && useGUI(player, platformType))// GUI
						WrenchSelectHelper.INSTANCE.openGUISelect(player, world, pos, platformType, tile);
					else// Rotate
					{
						BlockState state = world.getBlockState(pos);
						// With changeType, rotateBlock cycles the sub-type and writes the state
						// itself, so the write below only covers a quarter turn. An unchanged
						// state is not written.
						BlockState nstate = ((BlockPlatformBase) state.getBlock()).rotateBlock(state, world, pos, tile, changeType ? Rotation.NONE : Rotation.CLOCKWISE_90);
						player.swing(hand);
						if (!changeType && nstate != state) Function.setBlock(world, pos, nstate, true);
					}

					return InteractionResult.SUCCESS;
				}
			}
		}

		return InteractionResult.PASS;
	}

	/**
	 * GUI always opens the screen; MIXED opens it only for FLAT and FLOOR; any other option cycles
	 * the sub-type in place.
	 */
	private boolean useGUI(Player player, EnumPlatformType platformType)
	{
		Configs.Menu_General.PlatformSelect option = Configs.Synced.getPlatformSelect(player);

		return (option == Configs.Menu_General.PlatformSelect.GUI ||
				(option == Configs.Menu_General.PlatformSelect.MIXED && (platformType == EnumPlatformType.FLAT || platformType == EnumPlatformType.FLOOR)));
	}

	/**
	 * Runs for any player entity that joins a client-side level, not only the local one.
	 */
	@SuppressWarnings("resource")
	public void onEntityJoinedWorld(EntityJoinLevelEvent event)
	{
		if (event.getLevel().isClientSide() && event.getEntity() instanceof Player)
			Configs.sync();
	}

	/**
	 * x, y and z are coordinate differences; the message shows block counts, one more each way.
	 * From (0,64,0) to (10,66,20) it shows "11 x 3 x 21", and 10*2*20=400 is under 1024, so it
	 * passes. The product uses the differences, so a one-layer range (y=0) always passes that
	 * part: 63 x 0 x 63 passes.
	 */
	public static boolean checkEditRange(BlockPos rangeEnd, Player player, boolean display)
	{
		int x = Math.abs(RANGE_START.getX() - rangeEnd.getX());
		int y = Math.abs(RANGE_START.getY() - rangeEnd.getY());
		int z = Math.abs(RANGE_START.getZ() - rangeEnd.getZ());

		if (display && player != null)
			player.displayClientMessage(Component.literal(String.format("%d x %d x %d", x + 1, y + 1, z + 1)), true);

		return (x < 64 && y < 4 && z < 64) && (x * y * z < 1024);
	}

	/**
	 * Opens the wrench screens. A server has none, so these do nothing until the client installs
	 * its helper at client setup.
	 */
	public static class WrenchSelectHelper
	{
		/**
		 * Mutable, so another instance can be assigned in its place; the handler always calls
		 * through this field.
		 */
		public static WrenchSelectHelper INSTANCE = new WrenchSelectHelper();

		protected void openGUISelect(Player player, Level world, BlockPos pos, EnumPlatformType platformType, TileEntityPlatformBase tile) {}

		protected void openGUIEdit(Player player, Level world, BlockPos rangeStart, BlockPos rangeEnd) {}
	}
}
