// Stand-in for Minecraft's RedstoneLampBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class RedstoneLampBlock extends Block {
	public static final BooleanProperty LIT = BlockStateProperties.LIT;
	public RedstoneLampBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(LIT, false)); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LIT); }
	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moving) {
		boolean powered = level.hasNeighborSignal(pos);
		if (powered != state.getValue(LIT)) level.setBlock(pos, state.setValue(LIT, powered), 2);
	}
}
