// Stand-in for Minecraft's RedstoneLampBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * LIT never follows redstone here, unlike the game.
 */
public class RedstoneLampBlock extends Block {
	public static final BooleanProperty LIT = BlockStateProperties.LIT;
	public RedstoneLampBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(LIT, false)); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LIT); }
}
