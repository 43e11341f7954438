// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.model.data.*;

public abstract class BlockEntity {
	private BlockEntityType<?> type;
	protected Level level;
	protected final BlockPos worldPosition;
	protected boolean remove;
	private BlockState blockState;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; worldPosition = pos.immutable(); blockState = state; }
	public BlockEntityType<?> getType() { return type; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
	public void setBlockState(BlockState state) { blockState = state; }
	/**
	 * Does nothing; the game marks the chunk for saving and updates comparator neighbours.
	 */
	public void setChanged() {}
	public boolean isRemoved() { return remove; }
	public void setRemoved() { remove = true; }
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {}
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {}
	/**
	 * Only calls loadAdditional; the game also reads data components from the tag.
	 */
	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider provider) { loadAdditional(tag, provider); }
	public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
	public CompoundTag getUpdateTag(HolderLookup.Provider provider) { return new CompoundTag(); }
	public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider provider) { loadWithComponents(tag, provider); }
	public ModelData getModelData() { return ModelData.EMPTY; }
	public void requestModelDataUpdate() {}
	protected void collectImplicitComponents(DataComponentMap.Builder builder) {}
	protected void applyImplicitComponents(DataComponentInput input) {}
	public final void applyComponentsFromItemStack(ItemStack stack) {
		DataComponentMap map = stack.getComponents();
		applyImplicitComponents(new DataComponentInput() {
			public <T> T getOrDefault(DataComponentType<? extends T> t, T d) { return map.getOrDefault(t, d); }
		});
	}
	public interface DataComponentInput {
		<T> T getOrDefault(DataComponentType<? extends T> type, T fallback);
	}
}
