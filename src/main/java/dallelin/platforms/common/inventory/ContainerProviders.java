/*
 * Supplies the platformer's menu: a fixed translatable title, and, when a menu is opened, a
 * ContainerPlatFormer built from the window id, the player's inventory and the tile given at
 * construction.
 */
package dallelin.platforms.common.inventory;

import javax.annotation.Nullable;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class ContainerProviders
{
	public static class PlatFormer implements MenuProvider
	{
		private static final Component displayName = Component.translatable("block.platforms.platformer");

		/**
		 * Every menu this provider creates is bound to this one tile.
		 */
		private final TileEntityPlatFormer tile;

		public PlatFormer(TileEntityPlatFormer tile)
		{ this.tile = tile; }

		@Override
		public Component getDisplayName()
		{ return displayName; }

		@Nullable
		@Override
		public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player)
		{ return new ContainerPlatFormer(id, inventory, this.tile); }

		/**
		 * The client's side of opening: the server wrote the Platformer's position.
		 */
		public static ContainerPlatFormer createMenu(int id, Inventory inventory, RegistryFriendlyByteBuf buffer)
		{ return new ContainerPlatFormer(id, inventory, (TileEntityPlatFormer) inventory.player.level().getBlockEntity(buffer.readBlockPos())); }
	}
}
