package dallelin.platforms.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.Function;
import dallelin.core.common.network.PacketBase;
import dallelin.platforms.Values;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

public class PacketWrenchEdit extends PacketBase
{
	private final CompoundTag changes;
	private final Set<BlockPos> edit;
	private final Set<BlockPos> place;

	public PacketWrenchEdit(CompoundTag changes, Set<BlockPos> edit, Set<BlockPos> place)
	{
		this.changes = changes;
		this.edit = edit;
		this.place = place;
	}

	public static void writeData(PacketWrenchEdit packet, FriendlyByteBuf buffer)
	{
		buffer.m_130079_(packet.changes);
		
		buffer.m_130130_(packet.edit.size());
		packet.edit.forEach(buffer::m_130064_);
		
		buffer.m_130130_(packet.place.size());
		packet.place.forEach(buffer::m_130064_);
	}

	public static PacketWrenchEdit readData(FriendlyByteBuf buffer)
	{
		return new PacketWrenchEdit(buffer.m_130260_(), readSet(buffer), readSet(buffer));
	}

	private static Set<BlockPos> readSet(FriendlyByteBuf buffer)
	{
		int entries = buffer.m_130242_();
		
		if (entries > 0)
		{
			Set<BlockPos> set = new HashSet<BlockPos>();
			for (int count = 0; count < entries; ++count) set.add(buffer.m_130135_());
			return set;
		}
		
		return Collections.emptySet();
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void handleClientSide(Player player) {}

	@Override
	public void handleServerSide(Player player)
	{
		if (!(player.m_9236_() instanceof ServerLevel)) return;
		if (!isWithinEditRange()) return;
		ServerLevel world = (ServerLevel) player.m_9236_();
		
		Map<String, List<BlockPos>> map = new HashMap<String, List<BlockPos>>();
		edit.forEach(pos ->
		{
			BlockState state = world.m_8055_(pos);
			Block block = state.m_60734_();
			
			if (block instanceof BlockPlatformBase)
			{
				String type = ((BlockPlatformBase) block).getPlatformType().m_7912_();
				
				if (map.containsKey(type))
					map.get(type).add(pos);
				else
				{
					List<BlockPos> list = new ArrayList<BlockPos>();
					list.add(pos);
					map.put(type, list);
				}
			}
		});
		
		List<ItemStack> drops = new ArrayList<ItemStack>();
		AtomicReference<ItemStack> placeStack = new AtomicReference<ItemStack>(ItemStack.f_41583_);
		AtomicReference<BlockState> placeState = new AtomicReference<BlockState>(null);
		
		map.forEach((type, listPos) ->
		{
			CompoundTag data1 = changes.m_128469_(type);
			if (data1.m_128456_()) return;// Don't change platform of this type
			
			Direction direction1 = data1.m_128441_("direction") ? Direction.m_122407_(data1.m_128445_("direction")) : null;
			EnumPlatformType platformType1 = data1.m_128441_("type") ? EnumPlatformType.byIndex(data1.m_128445_("type")) : null;
			EnumSubType subType1 = data1.m_128441_("subtype") ? EnumSubType.byIndex(data1.m_128445_("subtype")) : null;
			
			if (data1.m_128471_("remove"))// Replaced or Removed
			{
				ItemStack stack1 = data1.m_128441_("stack") ? ItemStack.m_41712_(data1.m_128469_("stack")) : ItemStack.f_41583_;
				BlockState state1 = buildState(stack1, direction1, platformType1, subType1);
				boolean place = data1.m_128471_("place");
				
				if (place) { placeStack.set(stack1); placeState.set(state1); }
				
				listPos.forEach(pos ->
				{
					if (!place || state1 == null)
					{
						drops.addAll(Block.m_49869_(world.m_8055_(pos), world, pos, world.m_7702_(pos)));
						world.m_7471_(pos, false);
						return;
					}
					else if (hasStack(player, stack1))
					{
						drops.addAll(Block.m_49869_(world.m_8055_(pos), world, pos, world.m_7702_(pos)));
						BlockEntity original = world.m_7702_(pos);
						
						if (world.m_7731_(pos, state1, 11))
						{
							BlockEntity tile = world.m_7702_(pos);
							
							if (tile instanceof TileEntityPlatformBase)
							{
								((TileEntityPlatformBase) tile).copySettingsFrom(original);
								((TileEntityPlatformBase) tile).setTextureInfo(placeStack.get());
							}
						}
					}
				});
			}
			else
			{
				if (platformType1 != null)// Changed
				{
					listPos.forEach(pos ->
					{
						BlockState state2 = world.m_8055_(pos);
						ItemStack stack2 = state2.getCloneItemStack(null, world, pos, player);
						BlockEntity original = world.m_7702_(pos);
						
						if (world.m_7731_(pos, buildState(state2, direction1, platformType1, subType1), 3))
						{
							BlockEntity tile = world.m_7702_(pos);
							
							if (tile instanceof TileEntityPlatformBase)
							{
								((TileEntityPlatformBase) tile).copySettingsFrom(original);
								((TileEntityPlatformBase) tile).setTextureInfo(stack2);
							}
						}
					});
				}
				
				listPos.forEach(pos -> world.m_7731_(pos, buildState(world.m_8055_(pos), direction1, null, subType1), 3));
			}
		});
		
		if (!place.isEmpty())// Place
		{
			if (placeState.get() == null)// Use the first category marked for placing
			{
				for (String key : changes.m_128431_())
				{
					CompoundTag data = changes.m_128469_(key);
					if (!data.m_128471_("place") || data.m_128471_("remove")) continue;
					
					ItemStack stack = data.m_128441_("stack") ? ItemStack.m_41712_(data.m_128469_("stack")) : ItemStack.f_41583_;
					if (stack.m_41619_()) break;
					
					Direction direction = data.m_128441_("direction") ? Direction.m_122407_(data.m_128445_("direction")) : null;
					EnumPlatformType platformType = data.m_128441_("type") ? EnumPlatformType.byIndex(data.m_128445_("type")) : null;
					EnumSubType subType = data.m_128441_("subtype") ? EnumSubType.byIndex(data.m_128445_("subtype")) : null;
					
					BlockState state = buildState(stack, direction, platformType, subType);
					
					if (state != null)
					{
						placeStack.set(stack);
						placeState.set(state);
					}
					break;
				}
			}
			
			if (placeState.get() != null)// In case above didn't find a suitable block
				place.forEach(pos ->
				{
					if (world.m_8055_(pos).m_247087_() && hasStack(player, placeStack.get()))
					{
						world.m_7731_(pos, placeState.get(), 3);
						BlockEntity tile = world.m_7702_(pos);
						
						if (tile instanceof TileEntityPlatformBase)
							((TileEntityPlatformBase) tile).setTextureInfo(placeStack.get());
					}
				});
		}
		
		if (!player.m_150110_().f_35937_)// Not in creative
			drops.forEach(stack -> Function.giveItem(player, stack));
	}

	private boolean isWithinEditRange()
	{
		List<BlockPos> all = new ArrayList<BlockPos>(edit);
		all.addAll(place);
		if (all.isEmpty()) return true;

		int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, minZ = Integer.MAX_VALUE;
		int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, maxZ = Integer.MIN_VALUE;
		for (BlockPos pos : all)
		{
			minX = Math.min(minX, pos.m_123341_()); maxX = Math.max(maxX, pos.m_123341_());
			minY = Math.min(minY, pos.m_123342_()); maxY = Math.max(maxY, pos.m_123342_());
			minZ = Math.min(minZ, pos.m_123343_()); maxZ = Math.max(maxZ, pos.m_123343_());
		}

		int x = maxX - minX, y = maxY - minY, z = maxZ - minZ;
		return (x < 64 && y < 4 && z < 64) && (x * y * z < 1024);
	}

	private BlockState buildState(ItemStack stack, Direction direction, EnumPlatformType platformType, EnumSubType subType)
	{
		return (!stack.m_41619_() && stack.m_41720_() instanceof ItemBlockPlatform) ? buildState((((ItemBlockPlatform) stack.m_41720_()).m_40614_()).m_49966_(), direction, platformType, subType) : null;
	}

	@SuppressWarnings("rawtypes")
	private BlockState buildState(BlockState state, Direction direction, EnumPlatformType platformType, EnumSubType subType)
	{
		if (platformType != null)// Replace the block at location with new Block of Type
		{
			Block block = Values.getPlatform(platformType);
			
			if (block != null)
			{
				BlockState build = block.m_49966_();

				try
				{
					for (Property property : state.m_61147_())
						if (build.m_61138_(property)) build = (BlockState) build.m_61124_(property, state.m_61143_(property));
				}
				catch(Exception e) {}
				
				state = build;
			}
		}
		
		if (direction != null && state.m_61138_(BlockPlatformBase.FACING)) state = (BlockState) state.m_61124_(BlockPlatformBase.FACING, direction);
		
		try { if (subType != null) state = BlockPlatformBase.getStateWithPlatformSubType(state, subType); }
		catch (Exception e) {}
		
		return state;
	}

	private int cachedSlot = -1;

	private boolean hasStack(Player player, ItemStack stack1)
	{
		if (player.m_150110_().f_35937_) return true;
		
		if (cachedSlot > -1)
		{
			ItemStack stack2 = player.m_150109_().m_8020_(cachedSlot);
			if (ItemStack.m_41656_(stack2, stack1)) { stack2.m_41774_(1); return true; }
			cachedSlot = -1;
		}
		
		int slot = player.m_150109_().m_36043_(stack1);
		
		if (slot > -1)
		{
			cachedSlot = slot;
			player.m_150109_().m_8020_(cachedSlot).m_41774_(1);
			return true;
		}
		
		return false;
	}
}
