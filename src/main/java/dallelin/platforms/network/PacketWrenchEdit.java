/*
 * Carries a wrench edit from client to server as a compound of changes for each platform type,
 * keyed by the type's serialized name, plus a set of positions to edit and a set to place. The
 * server handler validates the request and groups the edited platform blocks by type. It then
 * removes, replaces or restyles each group as its entry in the compound says, and fills the place
 * positions with one chosen state. buildState derives the target states and hasStack takes the
 * needed items from the inventory. Drops collected along the way go to players who are not in
 * creative mode at the end.
 */
package dallelin.platforms.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import dallelin.core.common.Function;
import dallelin.core.common.network.PacketBase;
import dallelin.platforms.Platforms;
import dallelin.platforms.Roster;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

public class PacketWrenchEdit extends PacketBase
{
	public static final CustomPacketPayload.Type<PacketWrenchEdit> TYPE = new CustomPacketPayload.Type<>(Platforms.RESOURCE.apply("wrench_edit"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketWrenchEdit> STREAM_CODEC = StreamCodec.ofMember(PacketWrenchEdit::writeData, PacketWrenchEdit::readData);

	/**
	 * Keyed by the platform type's serialized name; each entry may hold direction, type, subtype,
	 * stack, remove and place values, which handleServerSide reads.
	 */
	private final CompoundTag changes;
	private final Set<BlockPos> edit;
	private final Set<BlockPos> place;

	public PacketWrenchEdit(CompoundTag changes, Set<BlockPos> edit, Set<BlockPos> place)
	{
		this.changes = changes;
		this.edit = edit;
		this.place = place;
	}

	@Override
	public CustomPacketPayload.Type<PacketWrenchEdit> type()
	{
		return TYPE;
	}

	/**
	 * Writes the tag first, then each set as a count followed by its positions; readData must read
	 * them back in this same order.
	 */
	public static void writeData(PacketWrenchEdit packet, RegistryFriendlyByteBuf buffer)
	{
		buffer.writeNbt(packet.changes);
		
		buffer.writeVarInt(packet.edit.size());
		packet.edit.forEach(buffer::writeBlockPos);
		
		buffer.writeVarInt(packet.place.size());
		packet.place.forEach(buffer::writeBlockPos);
	}

	public static PacketWrenchEdit readData(RegistryFriendlyByteBuf buffer)
	{
		// Java evaluates arguments from left to right, so the first readSet call yields the edit
		// set and the second yields the place set.
		return new PacketWrenchEdit(buffer.readNbt(), readSet(buffer), readSet(buffer));
	}

	private static Set<BlockPos> readSet(RegistryFriendlyByteBuf buffer)
	{
		int entries = buffer.readVarInt();
		
		// A count of zero or less yields an immutable empty set instead of a new HashSet.
		if (entries > 0)
		{
			Set<BlockPos> set = new HashSet<BlockPos>();
			for (int count = 0; count < entries; ++count) set.add(buffer.readBlockPos());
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
		// Each guard returns without changing anything: the player must be in a server level and
		// the request must fit the size limits of isWithinEditRange.
		if (!(player.level() instanceof ServerLevel)) return;
		if (!isWithinEditRange()) return;
		// The wrench must be in the offhand, and every edit and place position must be within the
		// player's interaction reach of 91.
		if (!player.getOffhandItem().is(Roster.Items.WRENCH.get()) || !Stream.concat(edit.stream(), place.stream()).allMatch(pos -> player.canInteractWithBlock(pos, 91D))) return;
		ServerLevel world = (ServerLevel) player.level();
		
		// Groups edit positions by platform type name so each group can be looked up in changes;
		// positions whose block is not a BlockPlatformBase are skipped.
		Map<String, List<BlockPos>> map = new HashMap<String, List<BlockPos>>();
		edit.forEach(pos ->
		{
			BlockState state = world.getBlockState(pos);
			Block block = state.getBlock();
			
			if (block instanceof BlockPlatformBase)
			{
				String type = ((BlockPlatformBase) block).getPlatformType().getSerializedName();
				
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
		// Atomic references let the lambdas below record a stack and state for the place step;
		// they are set only when a category has both remove and place.
		AtomicReference<ItemStack> placeStack = new AtomicReference<ItemStack>(ItemStack.EMPTY);
		AtomicReference<BlockState> placeState = new AtomicReference<BlockState>(null);
		
		map.forEach((type, listPos) ->
		{
			CompoundTag data1 = changes.getCompound(type);
			if (data1.isEmpty()) return;// Don't change platform of this type
			
			Direction direction1 = data1.contains("direction") ? Direction.from2DDataValue(data1.getByte("direction")) : null;
			EnumPlatformType platformType1 = data1.contains("type") ? EnumPlatformType.byIndex(data1.getByte("type")) : null;
			EnumSubType subType1 = data1.contains("subtype") ? EnumSubType.byIndex(data1.getByte("subtype")) : null;
			
			if (data1.getBoolean("remove"))// Replaced or Removed
			{
				// A missing stack gives an empty stack, which makes buildState return null, so
				// every block in the group is simply removed.
				ItemStack stack1 = data1.contains("stack") ? ItemStack.parseOptional(world.registryAccess(), data1.getCompound("stack")) : ItemStack.EMPTY;
				BlockState state1 = buildState(stack1, direction1, platformType1, subType1);
				boolean place = data1.getBoolean("place");
				
				// Recorded even when state1 is null; the fallback search further down runs only
				// while placeState is still null.
				if (place) { placeStack.set(stack1); placeState.set(state1); }
				
				listPos.forEach(pos ->
				{
					// Without place, or with no buildable state, the block's drops are kept and
					// the block is cleared. With place, hasStack both checks for and takes one
					// item, so a position is left unchanged once the player runs out.
					if (!place || state1 == null)
					{
						drops.addAll(Block.getDrops(world.getBlockState(pos), world, pos, world.getBlockEntity(pos)));
						world.removeBlock(pos, false);
						return;
					}
					else if (hasStack(player, stack1))
					{
						// Drops and the old block entity are taken before setBlock, because both
						// are gone once the block is replaced.
						drops.addAll(Block.getDrops(world.getBlockState(pos), world, pos, world.getBlockEntity(pos)));
						BlockEntity original = world.getBlockEntity(pos);
						
						// setBlock returns false when the position already holds state1, so the
						// equality check still lets the settings and texture be applied in that
						// case.
						if (world.setBlock(pos, state1, 11) || world.getBlockState(pos) == state1)
						{
							BlockEntity tile = world.getBlockEntity(pos);
							
							if (tile instanceof TileEntityPlatformBase)
							{
								((TileEntityPlatformBase) tile).copySettingsFrom(original, world.registryAccess());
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
						BlockState state2 = world.getBlockState(pos);
						// The clone stack and old block entity are read before the block changes,
						// so the new tile can keep the old block's texture and settings.
						ItemStack stack2 = state2.getCloneItemStack(null, world, pos, player);
						BlockEntity original = world.getBlockEntity(pos);
						
						if (world.setBlock(pos, buildState(state2, direction1, platformType1, subType1), 3))
						{
							BlockEntity tile = world.getBlockEntity(pos);
							
							if (tile instanceof TileEntityPlatformBase)
							{
								((TileEntityPlatformBase) tile).copySettingsFrom(original, world.registryAccess());
								((TileEntityPlatformBase) tile).setTextureInfo(stack2);
							}
						}
					});
				}
				
				// Runs for every group without remove, whether or not the type changed. With
				// platformType null, buildState only applies direction and subtype to the current
				// state, so a change of direction alone rotates each block in place.
				listPos.forEach(pos -> world.setBlock(pos, buildState(world.getBlockState(pos), direction1, null, subType1), 3));
			}
		});
		
		if (!place.isEmpty())// Place
		{
			if (placeState.get() == null)// Use the first category marked for placing
			{
				// Takes the first key, in the tag's iteration order, that has place set and remove
				// unset; an empty stack ends the search instead of trying later keys.
				for (String key : changes.getAllKeys())
				{
					CompoundTag data = changes.getCompound(key);
					if (!data.getBoolean("place") || data.getBoolean("remove")) continue;
					
					ItemStack stack = data.contains("stack") ? ItemStack.parseOptional(world.registryAccess(), data.getCompound("stack")) : ItemStack.EMPTY;
					if (stack.isEmpty()) break;
					
					Direction direction = data.contains("direction") ? Direction.from2DDataValue(data.getByte("direction")) : null;
					EnumPlatformType platformType = data.contains("type") ? EnumPlatformType.byIndex(data.getByte("type")) : null;
					EnumSubType subType = data.contains("subtype") ? EnumSubType.byIndex(data.getByte("subtype")) : null;
					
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
					// Only replaceable positions are filled, and each one uses up one matching
					// item unless the player is in creative mode.
					if (world.getBlockState(pos).canBeReplaced() && hasStack(player, placeStack.get()))
					{
						world.setBlock(pos, placeState.get(), 3);
						BlockEntity tile = world.getBlockEntity(pos);
						
						if (tile instanceof TileEntityPlatformBase)
							((TileEntityPlatformBase) tile).setTextureInfo(placeStack.get());
					}
				});
		}
		
		if (!player.getAbilities().instabuild)// Not in creative
			drops.forEach(stack -> Function.giveItem(player, stack));
	}

	/**
	 * Measures the bounding box of all edit and place positions as max minus min on each axis, so
	 * a single block has extents of 0. The extents must stay below 64, 4 and 64, and their product
	 * below 1024. For example, extents of 10, 2 and 50 give 1000 and pass, while 20, 3 and 20 give
	 * 1200 and fail. Any zero extent makes the product 0, so a flat layer only has to meet the
	 * per-axis limits. An empty request passes.
	 */
	private boolean isWithinEditRange()
	{
		List<BlockPos> all = new ArrayList<BlockPos>(edit);
		all.addAll(place);
		if (all.isEmpty()) return true;

		int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, minZ = Integer.MAX_VALUE;
		int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, maxZ = Integer.MIN_VALUE;
		for (BlockPos pos : all)
		{
			minX = Math.min(minX, pos.getX()); maxX = Math.max(maxX, pos.getX());
			minY = Math.min(minY, pos.getY()); maxY = Math.max(maxY, pos.getY());
			minZ = Math.min(minZ, pos.getZ()); maxZ = Math.max(maxZ, pos.getZ());
		}

		int x = maxX - minX, y = maxY - minY, z = maxZ - minZ;
		return (x < 64 && y < 4 && z < 64) && (x * y * z < 1024);
	}

	/**
	 * Yields null unless the stack holds an ItemBlockPlatform; otherwise it builds from the
	 * default state of that item's block.
	 */
	private BlockState buildState(ItemStack stack, Direction direction, EnumPlatformType platformType, EnumSubType subType)
	{
		return (!stack.isEmpty() && stack.getItem() instanceof ItemBlockPlatform) ? buildState((((ItemBlockPlatform) stack.getItem()).getBlock()).defaultBlockState(), direction, platformType, subType) : null;
	}

	/**
	 * Applies up to three changes in order: it swaps to the block registered for platformType,
	 * copying every property both blocks share, then sets FACING if the state has it, then applies
	 * the subtype. An exception during the property copy keeps what was copied so far, and a
	 * failing subtype leaves the state as it was. A null argument skips its step.
	 */
	@SuppressWarnings("rawtypes")
	private BlockState buildState(BlockState state, Direction direction, EnumPlatformType platformType, EnumSubType subType)
	{
		if (platformType != null)// Replace the block at location with new Block of Type
		{
			Block block = Roster.Blocks.PLATFORM_MAP.get(platformType).get();
			
			if (block != null)
			{
				BlockState build = block.defaultBlockState();

				try
				{
					for (Property property : state.getProperties())
						if (build.hasProperty(property)) build = (BlockState) build.setValue(property, state.getValue(property));
				}
				catch(Exception e) {}
				
				state = build;
			}
		}
		
		if (direction != null && state.hasProperty(BlockPlatformBase.FACING)) state = (BlockState) state.setValue(BlockPlatformBase.FACING, direction);
		
		try { if (subType != null) state = BlockPlatformBase.getStateWithPlatformSubType(state, subType); }
		catch (Exception e) {}
		
		return state;
	}

	/**
	 * Holds the slot that last matched, so repeated hasStack calls while one packet is handled can
	 * skip the inventory search; it is reset to -1 once that slot no longer matches.
	 */
	private int cachedSlot = -1;

	/**
	 * Returns true after removing one matching item, first from the cached slot if it holds the
	 * same item and components, otherwise from the slot findSlotMatchingItem finds. Players in
	 * creative mode always pass and lose nothing.
	 */
	private boolean hasStack(Player player, ItemStack stack1)
	{
		if (player.getAbilities().instabuild) return true;
		
		if (cachedSlot > -1)
		{
			ItemStack stack2 = player.getInventory().getItem(cachedSlot);
			if (ItemStack.isSameItemSameComponents(stack2, stack1)) { stack2.shrink(1); return true; }
			cachedSlot = -1;
		}
		
		int slot = player.getInventory().findSlotMatchingItem(stack1);
		
		if (slot > -1)
		{
			cachedSlot = slot;
			player.getInventory().getItem(cachedSlot).shrink(1);
			return true;
		}
		
		return false;
	}
}
