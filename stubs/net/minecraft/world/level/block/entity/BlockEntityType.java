// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
	/**
	 * Ignores all three arguments; the game's type keeps the factory and valid blocks for create
	 * and isValid.
	 */
	public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Object dataType) { }
	@FunctionalInterface public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
	public static final class Builder<T extends BlockEntity> {
		private BlockEntitySupplier<? extends T> factory;
		private Set<Block> validBlocks;
		private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) { this.factory = factory; this.validBlocks = validBlocks; }
		public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(factory, Set.of(blocks)); }
		public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(factory, validBlocks, dataType); }
	}
}
