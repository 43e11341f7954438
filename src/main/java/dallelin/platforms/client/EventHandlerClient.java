/*
 * Client side of the platform wrench: it opens the platform selection screen, or scans the box
 * between two positions and opens the wrench edit screen with one preset per platform type, the
 * blocks to edit and the replaceable blocks to fill. addPreset filters and records platform blocks
 * for both the two endpoints and the scanned blocks.
 */
package dallelin.platforms.client;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.platforms.client.gui.GuiPlatformSelect;
import dallelin.platforms.client.gui.GuiWrench;
import dallelin.platforms.common.EventHandler;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.PlatformDataSet;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;
import dallelin.platforms.common.tileentity.TileEntityPlatformRailing;

public class EventHandlerClient
{
	protected static class WrenchSelectHelperClient extends EventHandler.WrenchSelectHelper
	{
		/**
		 * Time of the last selection screen opened, shared by all calls; a call within 250 ms of
		 * it does nothing.
		 */
		private static long debounce;

		static void initialise()
		{
			// Replaces the inherited shared instance, so calls made through it reach these client
			// overrides.
			INSTANCE = new WrenchSelectHelperClient();
		}

		@Override
		protected void openGUISelect(Player player, Level world, BlockPos pos, EnumPlatformType type, TileEntityPlatformBase te)
		{
			if (System.currentTimeMillis() > debounce + 250) // stop this firing off more than once
			{
				debounce = System.currentTimeMillis();
				Minecraft.getInstance().execute(() -> Minecraft.getInstance().setScreen(new GuiPlatformSelect(player, world, pos, type, te)));
			}
		}

		@Override
		protected void openGUIEdit(Player player, Level world, BlockPos posS, BlockPos posE)
		{
			int minY = Math.min(posS.getY(), posE.getY());
			Map<EnumPlatformType, Integer> blockCounts = new HashMap<>();
			Map<EnumPlatformType, PlatformDataSet> platformPresets = new HashMap<>();
			// Endpoints get a null count map, so they add presets without being counted.
			addPreset(platformPresets, world.getBlockState(posS), world, posS, player, null); // always add first & last blocks
			addPreset(platformPresets, world.getBlockState(posE), world, posE, player, null);
			Set<BlockPos> posEditBlocks = new HashSet<>(); // blocks to edit
			Set<BlockPos> posPlaceBlocks = new HashSet<>(); // air blocks to place
			BlockPos.betweenClosedStream(posS, posE).filter(pos ->
			{
				BlockState state = world.getBlockState(pos);
				// Replaceable positions always return false. Each goes into the place set unless
				// some block below it, down to minY - 1, is a platform block or an empty position
				// already queued. For example, with minY 10, a block at y 12 checks y 11, 10 and
				// 9.
				if (state.canBeReplaced())
				{
					BlockPos.MutableBlockPos scan = new BlockPos.MutableBlockPos(pos.getX(), pos.getY(), pos.getZ());
					while (scan.getY() >= minY)
					{
						scan = scan.move(Direction.DOWN);
						if (world.isEmptyBlock(scan) && posPlaceBlocks.contains(scan)) return false;
						if (world.getBlockState(scan).getBlock() instanceof BlockPlatformBase) return false;
					}

					// Immutable copy, because the stream reuses one mutable position.
					posPlaceBlocks.add(pos.immutable());
					return false;
				}

				return addPreset(platformPresets, state, world, pos, player, blockCounts);
			}).forEach(x -> posEditBlocks.add(x.immutable()));

			if (platformPresets.size() > 0) Minecraft.getInstance().setScreen(new GuiWrench(platformPresets, posEditBlocks, posPlaceBlocks));
		}

		/**
		 * Accepts any platform block except an addon whose block entity is a linked railing. It
		 * keeps only the first PlatformDataSet seen per type, and counts accepted blocks by type
		 * when stateCount is given.
		 */
		private boolean addPreset(Map<EnumPlatformType, PlatformDataSet> map, BlockState state, Level world, BlockPos pos, Player player, Map<EnumPlatformType, Integer> stateCount)
		{
			Block block = state.getBlock();
			if (block instanceof BlockPlatformBase)
			{
				EnumPlatformType type = ((BlockPlatformBase) block).getPlatformType();
				if (type.isAddon()) // railings, prevent addon being double counted
				{
					BlockEntity blockEntity = world.getBlockEntity(pos);
					if (blockEntity instanceof TileEntityPlatformRailing && ((TileEntityPlatformRailing) blockEntity).isLinked()) return false;
				}
				if (stateCount != null) stateCount.put(type, stateCount.getOrDefault(type, 0) + 1);
				if (!map.containsKey(type)) map.put(type, new PlatformDataSet(type, state, world, pos, player));
				return true;
			}
			else return false;
		}
	}
}
