// Stand-in for Minecraft's RedstoneLampBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class RedstoneLampBlock extends Block {
	public static final BooleanProperty LIT = BlockStateProperties.LIT;
	public RedstoneLampBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(LIT, false)); }
	@Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LIT); }
	@Override protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moving) {
		boolean powered = level.hasNeighborSignal(pos);
		if (powered != state.getValue(LIT)) level.setBlock(pos, state.setValue(LIT, powered), 2);
	}
}
