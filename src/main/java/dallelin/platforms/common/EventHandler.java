package dallelin.platforms.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;

import dallelin.core.common.BlockInfo;
import dallelin.core.common.Function;
import dallelin.core.common.PlayerConfigs;
import dallelin.core.common.ToolHelper;
import dallelin.platforms.Configuration;
import dallelin.platforms.Values;
import dallelin.platforms.client.gui.GuiPlatformSelect;
import dallelin.platforms.client.gui.GuiWrench;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;
import dallelin.platforms.common.tileentity.TileEntityPlatformRailing;

public class EventHandler
{
	private static long debounce = 0L;
	public static BlockPos RANGE_START = null;

	@SubscribeEvent
	public void playerRightClickBlock(PlayerInteractEvent.RightClickBlock event)
	{
		if (event.getEntity() == null || event.getHand() != InteractionHand.MAIN_HAND) return;
		Player player = event.getEntity();

		{// For Bulk Editing/Placing Platforms
			Level world = event.getLevel();
			BlockPos pos = event.getPos();
			BlockState state = world.m_8055_(pos);

			if ((state.m_60734_() instanceof BlockPlatformBase || RANGE_START != null)
					&& player.m_21205_().m_41619_() && ToolHelper.isWrench(player.m_21206_()))
			{
				if (player.m_9236_().m_5776_()) // Client Side Only
				{
					if (RANGE_START == null)
						RANGE_START = pos;
					else
					{
						Direction direction = event.getFace();

						if (direction == null)
						{
							BlockInfo info = Function.getBlockInfront(world, player, 0D, false);
							if (info == null) return;
							direction = info.face;
						}

						BlockPos rangeEnd = world.m_8055_(pos).m_60734_() instanceof BlockPlatformBase ? pos : pos.m_121945_(direction);

						if (checkEditRange(rangeEnd, player, false) && event.getFace() != null)
							DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> openGUIEdit(player, world, RANGE_START, rangeEnd));

						RANGE_START = null;
					}
				}

				event.setCanceled(true);
				event.setCancellationResult(net.minecraft.world.InteractionResult.SUCCESS);
			}
		}

		if (event.getLevel().m_8055_(event.getPos()).m_60734_() instanceof BlockPlatformBase)
		{
			Level worldObj = event.getLevel();
			BlockEntity te = worldObj.m_7702_(event.getPos());
			ItemStack stack = event.getItemStack();
			if (stack == null) return;

			if (te instanceof TileEntityPlatformBase)
			{
				TileEntityPlatformBase tile = (TileEntityPlatformBase) te;

				if (player.m_6144_())
					if (tile.getCovering() != EnumCovering.NONE)
					{
						if (ToolHelper.isShovel(stack))
						{// Remove covering
							tile.playCoveringSound(player, false);
							tile.setCovering(EnumCovering.NONE);

							event.setCanceled(true);
							event.setCancellationResult(InteractionResult.SUCCESS);
							return;
						}
					}
					else if (stack.m_41720_() instanceof BlockItem && Configuration.DUST_COVERING.canManuallyAdd.get())
					{
						EnumCovering covering = tile.setCoveringTexture(stack);

						if (covering != EnumCovering.NONE)
						{// Apply covering
							((BlockPlatformBase) event.getLevel().m_8055_(event.getPos()).m_60734_()).changeCovering(event.getLevel().m_8055_(event.getPos()), event.getLevel(), event.getPos(), covering);
							tile.playCoveringSound(player, true);

							event.setCanceled(true);
							event.setCancellationResult(InteractionResult.SUCCESS);
							return;
						}
					}

				if (ToolHelper.isWrench(stack) && worldObj.m_8055_(event.getPos()).m_60734_() instanceof BlockPlatformBase)
				{// Rotate Platforms
					EnumPlatformType platformType = ((BlockPlatformBase) worldObj.m_8055_(event.getPos()).m_60734_()).getPlatformType();
					boolean changeType = platformType != EnumPlatformType.FRAME && player.m_6144_();
					
					if (changeType && useGUI(player, platformType))// GUI
						DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> openGUISelect(player, worldObj, event.getPos(), platformType, tile));
					else// Rotate
					{
						BlockState state = worldObj.m_8055_(event.getPos());
						BlockState nstate = ((BlockPlatformBase) state.m_60734_()).rotateBlock(state, worldObj, event.getPos(), tile, changeType ? Rotation.NONE : Rotation.CLOCKWISE_90);
						player.m_6674_(event.getHand());
						if (!changeType && nstate != state) Function.setBlock(worldObj, event.getPos(), nstate, true);
					}

					event.setCanceled(true);
					event.setCancellationResult(InteractionResult.SUCCESS);
				}
			}
		}
	}

	private boolean useGUI(Player player, EnumPlatformType platformType)
	{
		int option = player.m_9236_().m_5776_() ? Configuration.GENERAL.platformSelect.get().ordinal() :
				(int) PlayerConfigs.getConfig(player, Values.CONFIGKEY_SELECT, Configuration.Menu_General.PlatformSelect.MIXED.ordinal());

		return (option == Configuration.Menu_General.PlatformSelect.GUI.ordinal() ||
				(option == Configuration.Menu_General.PlatformSelect.MIXED.ordinal() && (platformType == EnumPlatformType.FLAT || platformType == EnumPlatformType.FLOOR)));
	}

	@OnlyIn(Dist.CLIENT)
	private void openGUISelect(Player player, Level world, BlockPos pos, EnumPlatformType platformType, TileEntityPlatformBase tile)
	{
		// Ignore repeated calls within a short interval
		if (System.currentTimeMillis() > debounce + 250L)
		{
			debounce = System.currentTimeMillis();
			Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().m_91152_(new GuiPlatformSelect(player, world, pos, platformType, tile)));
		}
	}

	@SuppressWarnings("resource")
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onEntityJoinedWorld(EntityJoinLevelEvent event)
	{
		if (event.getLevel().m_5776_() && event.getEntity() instanceof Player)
			Configuration.sync();
	}

	@OnlyIn(Dist.CLIENT)
	private void openGUIEdit(Player player, Level world, BlockPos rangeStart, BlockPos rangeEnd)
	{
		int minY = Math.min(rangeStart.m_123342_(), rangeEnd.m_123342_());
		Map<EnumPlatformType, Integer> counters = new HashMap<EnumPlatformType, Integer>();
		Map<EnumPlatformType, PlatformDataSet> presets = new HashMap<EnumPlatformType, PlatformDataSet>();

		addPreset(presets, world.m_8055_(rangeStart), world, rangeStart, player, null);
		addPreset(presets, world.m_8055_(rangeEnd), world, rangeEnd, player, null);

		Set<BlockPos> posEditBlocks = new HashSet<BlockPos>();
		Set<BlockPos> posPlaceBlocks = new HashSet<BlockPos>();
		
		BlockPos.m_121990_(rangeStart, rangeEnd).filter((value) -> 
		{
			BlockState state = world.m_8055_(value);
			
			if (state.m_247087_())
			{
				BlockPos.MutableBlockPos posCheck = new BlockPos.MutableBlockPos(value.m_123341_(), value.m_123342_(), value.m_123343_());
				while (posCheck.m_123342_() >= minY)
				{
					posCheck.m_122173_(Direction.DOWN);
					
					if ((world.m_46859_(posCheck) && posPlaceBlocks.contains(posCheck)) ||
							world.m_8055_(posCheck).m_60734_() instanceof BlockPlatformBase)
						return false;
				}

				posPlaceBlocks.add(value.m_7949_());
				return false;
			}

			return addPreset(presets, state, world, value, player, counters);
		}).forEach(value -> posEditBlocks.add(value.m_7949_()));
				
		if (presets.size() > 0)
			Minecraft.m_91087_().m_91152_(new GuiWrench(presets, posEditBlocks, posPlaceBlocks));
	}

	private boolean addPreset(Map<EnumPlatformType, PlatformDataSet> presets, BlockState state, Level world, BlockPos pos, Player player, Map<EnumPlatformType, Integer> counters)
	{
		Block block = state.m_60734_();
		
		if (block instanceof BlockPlatformBase)
		{
			EnumPlatformType type = ((BlockPlatformBase) block).getPlatformType();
			
			if (type.isAddon())// Check if is linked railing
			{
				BlockEntity tile = world.m_7702_(pos);
				
				if (tile instanceof TileEntityPlatformRailing && ((TileEntityPlatformRailing) tile).isLinked())
					return false;
			}
			
			if (counters != null) counters.put(type, counters.getOrDefault(type, 0) + 1);
			if (!presets.containsKey(type)) presets.put(type, new PlatformDataSet(type, state, world, pos, player));
			return true;
		}
		
		return false;
	}

	public static boolean checkEditRange(BlockPos rangeEnd, Player player, boolean display)
	{
		int x = Math.abs(RANGE_START.m_123341_() - rangeEnd.m_123341_());
		int y = Math.abs(RANGE_START.m_123342_() - rangeEnd.m_123342_());
		int z = Math.abs(RANGE_START.m_123343_() - rangeEnd.m_123343_());

		if (display && player != null)
			player.m_5661_(Component.m_237113_(String.format("%d x %d x %d", x + 1, y + 1, z + 1)), true);

		return (x < 64 && y < 4 && z < 64) && (x * y * z < 1024);
	}
}
