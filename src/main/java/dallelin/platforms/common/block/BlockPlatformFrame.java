/*
 * Defines the frame platform: four corner posts under a top deck, climbable according to the
 * synced climb mode. Torches, soul torches and redstone torches are placed from items, and
 * glowstone upgrades them. An empty main hand takes the top item back. updateBlock keeps redstone
 * torches and lamps in step with neighbour power, rechecks light and syncs the tile after every
 * change. Light emission comes from the frame tile.
 */
package dallelin.platforms.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.core.common.Function;
import dallelin.platforms.Configs;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.misc.EnumTorchType;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;
import dallelin.platforms.common.tileentity.TileEntityPlatformFrame;

public class BlockPlatformFrame extends BlockPlatformType.Singles
{
	static
	{
		// Four corner posts under a top deck.
		addHitBoxPair("frame", new double[][]
		{
			{ 0, 0, 0, 2, 14, 2 },
			{ 14, 0, 0, 16, 14, 2 },
			{ 0, 0, 14, 2, 14, 16 },
			{ 14, 0, 14, 16, 14, 16 },
			{ 0, 14, 0, 16, 16, 16 }
		});
	}

	public BlockPlatformFrame()
	{ super(EnumPlatformType.FRAME); }

	@Override
	protected VoxelShape buildShape(EnumSubType subType, Direction direction, EnumPlatformType railType, String railStyle, boolean isCollision)
	{
		// Frames have no sub-type; a rail stands as the middle style.
		return railedShape("frame", EnumSubType.MIDDLE, direction, railType, isCollision);
	}

	// A powered torch goes out and a powered lamp lights, as their vanilla blocks do.
	@Override
	protected void updateBlock(TileEntityPlatformBase tile, BlockState state, Level world, BlockPos pos)
	{
		if (!(tile instanceof TileEntityPlatformFrame frame)) return;
		// Any redstone signal from a neighbour counts as power.
		boolean powered = world.hasNeighborSignal(pos);
		EnumTorchType torch = switch (frame.getTorch())
		{
			// A redstone torch is off while powered; a lamp is on while powered; other torch types
			// keep their state.
			case REDSTONE_ON, REDSTONE_OFF -> powered ? EnumTorchType.REDSTONE_OFF : EnumTorchType.REDSTONE_ON;
			case LAMP_ON, LAMP_OFF -> powered ? EnumTorchType.LAMP_ON : EnumTorchType.LAMP_OFF;
			default -> frame.getTorch();
		};
		if (torch != frame.getTorch()) frame.setTorch(torch);
		// Light is rechecked even when nothing changed, because emission is read from the tile.
		updateLighting(state, world, pos, tile);
		Function.syncTile(tile);
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		if (!(getTile(world, pos) instanceof TileEntityPlatformFrame frame)) return super.useItemOn(stack, state, world, pos, player, hand, hit);
		EnumTorchType current = frame.getTorch(), next = null;

		// Torches go only into an empty frame: a torch gives LIGHT, a soul torch gives SOUL and
		// any other torch item gives REDSTONE_ON.
		if (current == EnumTorchType.NONE && EnumTorchType.isTorchItem(stack.getItem()))
			next = stack.is(Items.TORCH) ? EnumTorchType.LIGHT : stack.is(Items.SOUL_TORCH) ? EnumTorchType.SOUL : EnumTorchType.REDSTONE_ON;
		else if (stack.is(Items.GLOWSTONE_DUST)) next = switch (current)
		{
			case LIGHT -> EnumTorchType.GLOWSTONE;
			case REDSTONE_ON -> EnumTorchType.LAMP_OFF;
			case REDSTONE_OFF -> EnumTorchType.LAMP_ON;
			case SOUL -> EnumTorchType.SOULSTONE;
			default -> null;
		};
		else if (stack.isEmpty() && hand == InteractionHand.MAIN_HAND && current != EnumTorchType.NONE)
		{
			// The top item comes back: an upgrade steps back to its torch.
			if (!world.isClientSide())
			{
				// The item is read before removeTorch, because removing it changes getTorch.
				ItemStack top = current.getItemStack();
				frame.removeTorch();
				this.updateBlock(frame, state, world, pos);
				Function.giveItem(player, top);
			}
			return ItemInteractionResult.sidedSuccess(world.isClientSide());
		}

		if (next == null) return super.useItemOn(stack, state, world, pos, player, hand, hit);
		if (!world.isClientSide())
		{
			frame.setTorch(next);
			// Creative players keep their item.
			if (!player.getAbilities().instabuild) stack.shrink(1);
			// Updates right away so a new redstone torch or lamp matches the current power and the
			// light is rechecked.
			this.updateBlock(frame, state, world, pos);
		}
		return ItemInteractionResult.sidedSuccess(world.isClientSide());
	}

	@Override
	public int getLightEmission(BlockState state, BlockGetter world, BlockPos pos)
	{ return world.getBlockEntity(pos) instanceof TileEntityPlatformFrame frame ? frame.getLightValue() : 0; }

	@Override
	public boolean isLadder(BlockState state, LevelReader world, BlockPos pos, LivingEntity entity)
	{ return Configs.Synced.getClimbMode() != Configs.Menu_General.ClimbMode.NONE; }

	@Override
	public boolean isScaffolding(BlockState state, LevelReader world, BlockPos pos, LivingEntity entity)
	{ return Configs.Synced.getClimbMode().sneakDescend(); }
}
