/*
 * Defines a wooden block that owns a TileEntityPlatFormer. Using it with an empty hand opens its
 * menu, and removing it drops the stored materials. The menu opens only for a server player, with
 * the block position written into the open data so the client side can find the same tile.
 */
package dallelin.platforms.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import dallelin.platforms.common.inventory.ContainerProviders;
import dallelin.platforms.common.inventory.InventoryPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

/** The Platformer's block. */
public class BlockPlatFormer extends Block implements EntityBlock
{
	public BlockPlatFormer()
	{ super(BlockBehaviour.Properties.of().strength(2.5F).sound(SoundType.WOOD)); }

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
	{ return new TileEntityPlatFormer(pos, state); }

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit)
	{
		// On the client, or without the expected tile, nothing opens, but the use still counts as
		// handled.
		if (player instanceof ServerPlayer serverPlayer && world.getBlockEntity(pos) instanceof TileEntityPlatFormer tile)
			serverPlayer.openMenu(new ContainerProviders.PlatFormer(tile), buf -> buf.writeBlockPos(pos));

		// sidedSuccess gives SUCCESS on the client, so the hand swings, and CONSUME on the server.
		return InteractionResult.sidedSuccess(world.isClientSide());
	}

	@Override
	protected void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving)
	{
		// The craft output (slot 3) is only a view of what the materials make.
		if (!state.is(newState.getBlock()) && world.getBlockEntity(pos) instanceof TileEntityPlatFormer tile)
		{
			InventoryPlatFormer inventory = tile.getInventory();
			for (int slot = 0; slot < inventory.getContainerSize(); ++slot)
				if (slot != 3) Containers.dropItemStack(world, pos.getX(), pos.getY(), pos.getZ(), inventory.getItem(slot));
		}

		// The super call removes the block entity when the block changes, so the items must be
		// read before it.
		super.onRemove(state, world, pos, newState, isMoving);
	}
}
