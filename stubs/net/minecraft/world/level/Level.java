// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.lighting.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;

public abstract class Level implements LevelReader {
	private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
	public final boolean isClientSide;
	/**
	 * Fixed seed 0; the game seeds unpredictably.
	 */
	public final RandomSource random = RandomSource.create(0L);
	public boolean captureBlockSnapshots;
	private final RegistryAccess registryAccess = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final LevelLightEngine lightEngine = new LevelLightEngine();
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	public final List<BlockPos> invalidatedCapabilities = new ArrayList<>();
	private Holder<Biome> biome = Biomes.holder(Biomes.PLAINS);
	private float rainLevel;
	protected Level(boolean clientSide) { isClientSide = clientSide; }
	public boolean isClientSide() { return isClientSide; }
	public RegistryAccess registryAccess() { return registryAccess; }
	public LevelLightEngine getLightEngine() { return lightEngine; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old == state) return false;
		boolean moving = (flags & Block.UPDATE_MOVE_BY_PISTON) != 0;
		if (state.isAir()) states.remove(pos); else states.put(pos, state);
		if (!isClientSide) old.onRemove(this, pos, state, moving);
		else if (!old.is(state.getBlock()) && old.hasBlockEntity()) removeBlockEntity(pos);
		if (!isClientSide && !captureBlockSnapshots) state.onPlace(this, pos, old, moving);
		if (state.hasBlockEntity()) {
			BlockEntity be = getBlockEntity(pos);
			if (be == null) { be = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state); if (be != null) setBlockEntity(be); }
			else be.setBlockState(state);
		}
		if ((flags & Block.UPDATE_CLIENTS) != 0 && (!isClientSide || (flags & Block.UPDATE_INVISIBLE) == 0)) sendBlockUpdated(pos, old, state, flags);
		if ((flags & Block.UPDATE_NEIGHBORS) != 0 && !isClientSide) updateNeighborsAt(pos, old.getBlock());
		return true;
	}
	/**
	 * Always sets air; the game puts back the position's fluid block, such as water when the block
	 * was waterlogged.
	 */
	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3 | (isMoving ? Block.UPDATE_MOVE_BY_PISTON : 0)); }
	/**
	 * Plays no break effect, unlike the game, and like removeBlock always leaves air.
	 */
	public boolean destroyBlock(BlockPos pos, boolean drop) {
		BlockState state = getBlockState(pos);
		if (state.isAir()) return false;
		if (drop) Block.dropResources(state, this, pos, getBlockEntity(pos), null, ItemStack.EMPTY);
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	public void updateNeighborsAt(BlockPos pos, Block block) { for (Direction d : UPDATE_ORDER) neighborChanged(pos.relative(d), block, pos); }
	public void neighborChanged(BlockPos pos, Block block, BlockPos fromPos) { if (!isClientSide) getBlockState(pos).handleNeighborChanged(this, pos, block, fromPos, false); }
	public BlockEntity getBlockEntity(BlockPos pos) {
		BlockEntity be = blockEntities.get(pos);
		if (be == null && getBlockState(pos).getBlock() instanceof EntityBlock eb && (be = eb.newBlockEntity(pos.immutable(), getBlockState(pos))) != null) setBlockEntity(be);
		return be == null || be.isRemoved() ? null : be;
	}
	public void setBlockEntity(BlockEntity be) {
		if (!getBlockState(be.getBlockPos()).hasBlockEntity()) return;
		be.setLevel(this);
		BlockEntity old = blockEntities.put(be.getBlockPos(), be);
		if (old != null && old != be) old.setRemoved();
	}
	public void removeBlockEntity(BlockPos pos) { BlockEntity be = blockEntities.remove(pos); if (be != null) be.setRemoved(); }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box) {
		return entities.stream().filter(e -> clazz.isInstance(e) && e.getBoundingBox().intersects(box)).map(clazz::cast).toList();
	}
	/**
	 * Only records the event; position, volume and pitch are ignored and no sound reaches players.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playedSounds.add(sound); }
	/**
	 * One biome for every position, unlike the game's per-position lookup.
	 */
	public Holder<Biome> getBiome(BlockPos pos) { return biome; }
	public void setBiome(Holder<Biome> biome) { this.biome = biome; }
	public void setRainLevel(float level) { rainLevel = Math.max(0, Math.min(1, level)); }
	public boolean isRaining() { return rainLevel > 0.2F; }
	/**
	 * Any non-air block above counts; the game uses sky light, which passes through glass.
	 */
	public boolean canSeeSky(BlockPos pos) {
		return states.entrySet().stream().noneMatch(e -> e.getKey().getX() == pos.getX() && e.getKey().getZ() == pos.getZ() && e.getKey().getY() > pos.getY() && !e.getValue().isAir());
	}
	/**
	 * Checks only direct signals; the game also counts power conducted through solid blocks.
	 */
	public boolean hasNeighborSignal(BlockPos pos) {
		for (Direction d : Direction.values()) if (getBlockState(pos.relative(d)).getSignal(this, pos.relative(d), d) > 0) return true;
		return false;
	}
	public <T, C> T getCapability(BlockCapability<T, C> cap, BlockPos pos, C context) { return cap.getCapability(this, pos, null, null, context); }
	public void invalidateCapabilities(BlockPos pos) { invalidatedCapabilities.add(pos.immutable()); }
}
