// Stand-in for Minecraft's BlockEntity (with NeoForge's extension hooks).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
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
	public void setChanged() {}
	public boolean isRemoved() { return remove; }
	public void setRemoved() { remove = true; }
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {}
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {}
	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider provider) { loadAdditional(tag, provider); }
	public final CompoundTag saveWithoutMetadata(HolderLookup.Provider provider) { CompoundTag tag = new CompoundTag(); saveAdditional(tag, provider); return tag; }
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
			public <T> T get(DataComponentType<T> t) { return map.get(t); }
			public <T> T getOrDefault(DataComponentType<? extends T> t, T d) { return map.getOrDefault(t, d); }
		});
	}
	public final DataComponentMap collectComponents() { DataComponentMap.Builder b = DataComponentMap.builder(); collectImplicitComponents(b); return b.build(); }
	public interface DataComponentInput {
		<T> T get(DataComponentType<T> type);
		<T> T getOrDefault(DataComponentType<? extends T> type, T fallback);
	}
}
