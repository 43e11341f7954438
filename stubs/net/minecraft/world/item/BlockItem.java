// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
	private Block block;
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.putIfAbsent(block, this); }
	public Block getBlock() { return block; }
	public String getDescriptionId() { return block.getDescriptionId(); }
	public InteractionResult useOn(UseOnContext context) {
		BlockPlaceContext ctx = new BlockPlaceContext(context);
		if (!ctx.canPlace()) return InteractionResult.FAIL;
		// Uses the block's state as is; Minecraft's BlockItem also rejects states that cannot
		// survive at the spot or are obstructed by entities.
		BlockState state = block.getStateForPlacement(ctx);
		BlockPos pos = ctx.getClickedPos();
		Level level = ctx.getLevel();
		if (state == null || !level.setBlock(pos, state, 11)) return InteractionResult.FAIL;
		Player player = ctx.getPlayer();
		ItemStack stack = ctx.getItemInHand();
		BlockState placed = level.getBlockState(pos);
		if (placed.is(state.getBlock())) {
			BlockEntity be = level.getBlockEntity(pos);
			if (be != null) { be.applyComponentsFromItemStack(stack); be.setChanged(); }
			placed.getBlock().setPlacedBy(level, pos, placed, player, stack);
		}
		SoundType sound = placed.getSoundType(level, pos, player);
		level.playSound(player, pos, sound.getPlaceSound(), SoundSource.BLOCKS, (sound.getVolume() + 1.0F) / 2.0F, sound.getPitch() * 0.8F);
		if (player == null || !player.hasInfiniteMaterials()) stack.shrink(1);
		return InteractionResult.sidedSuccess(level.isClientSide());
	}
}
