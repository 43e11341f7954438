// Stand-in for NeoForge's RegisterColorHandlersEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.color.block.*;
import net.minecraft.client.color.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
	public static class Block extends RegisterColorHandlersEvent {
		private BlockColors blockColors;
		public Block(BlockColors blockColors) { this.blockColors = blockColors; }
		public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) { blockColors.register(color, blocks); }
	}
	public static class Item extends RegisterColorHandlersEvent {
		private ItemColors itemColors;
		/**
		 * blockColors is ignored; NeoForge keeps it for getBlockColors.
		 */
		public Item(ItemColors itemColors, BlockColors blockColors) { this.itemColors = itemColors; }
		public void register(ItemColor color, ItemLike... items) { itemColors.register(color, items); }
	}
}
