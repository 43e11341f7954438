/*
 * Routes each save, load and client-sync path of a block entity through two subclass hooks:
 * buildNBT writes its state into a tag and processNBT reads it back. Saving and the client update
 * tag both use buildNBT, and loading and handling the update tag both use processNBT, so the two
 * hooks have to mirror each other.
 */
package dallelin.core.common.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** A block entity that saves, loads and syncs to clients through buildNBT and processNBT. */
public abstract class TileEntityBase extends BlockEntity
{
	public TileEntityBase(BlockEntityType<?> type, BlockPos pos, BlockState state)
	{ super(type, pos, state); }

	protected abstract void buildNBT(CompoundTag nbtTag, HolderLookup.Provider provider);

	protected abstract void processNBT(CompoundTag nbtTag, HolderLookup.Provider provider);

	@Override
	protected void saveAdditional(CompoundTag nbtTag, HolderLookup.Provider provider)
	{
		super.saveAdditional(nbtTag, provider);
		this.buildNBT(nbtTag, provider);
	}

	@Override
	protected void loadAdditional(CompoundTag nbtTag, HolderLookup.Provider provider)
	{
		super.loadAdditional(nbtTag, provider);
		this.processNBT(nbtTag, provider);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider provider)
	{
		// Unlike saveAdditional, this starts from an empty tag without the superclass data, so
		// clients receive only what buildNBT writes.
		CompoundTag nbtTag = new CompoundTag();
		this.buildNBT(nbtTag, provider);
		return nbtTag;
	}

	@Override
	public Packet<ClientGamePacketListener> getUpdatePacket()
	{ return ClientboundBlockEntityDataPacket.create(this); }

	@Override
	public void handleUpdateTag(CompoundTag nbtTag, HolderLookup.Provider provider)
	{ this.processNBT(nbtTag, provider); }

	public void flagModelRenderDataForUpdate()
	{ if (this.level != null && this.level.isClientSide()) this.requestModelDataUpdate(); }
}
