/*
 * Supplies tint colours for blocks and items. The block handler asks an ITintProvider block entity
 * at the position, the item handler asks an IItemTintProvider item, and both fall back to opaque
 * white otherwise. Each forces the alpha byte to full, so a provider only has to return the RGB
 * part.
 */
package dallelin.core.client;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

/** Colour handlers that ask the block entity or the item for the tint of a quad. */
public final class ColorHandler
{
	/**
	 * Opaque white is the neutral tint, so the texture's own colours show through unchanged.
	 */
	private static final int WHITE = 0xFFFFFFFF;

	public interface ITintProvider
	{
		int getTint(int index);
	}

	public interface IItemTintProvider
	{
		int getTint(ItemStack stack, int index);
	}

	public static final class BlockColor implements net.minecraft.client.color.block.BlockColor
	{
		public static final BlockColor INSTANCE = new BlockColor();

		private BlockColor() {}

		@Override
		public int getColor(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex)
		{
			// When level or position is null, no block entity can be asked, so the tint falls back
			// to white.
			if (level != null && pos != null && level.getBlockEntity(pos) instanceof ITintProvider tile)
				return 0xFF000000 | tile.getTint(tintIndex);
			return WHITE;
		}
	}

	public static final class ItemColor implements net.minecraft.client.color.item.ItemColor
	{
		public static final ItemColor INSTANCE = new ItemColor();

		private ItemColor() {}

		@Override
		public int getColor(ItemStack stack, int tintIndex)
		{
			// Item tints need an alpha, or the quad renders transparent.
			if (!stack.isEmpty() && stack.getItem() instanceof IItemTintProvider item)
				return 0xFF000000 | item.getTint(stack, tintIndex);
			return WHITE;
		}
	}
}
