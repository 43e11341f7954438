// Stand-in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.neoforged.fml.host.*;

public class MultiPlayerGameMode {
	public MultiPlayerGameMode(Minecraft minecraft) {}
	/**
	 * Button clicks run straight on the host's server player here rather than being sent to the
	 * server as a packet.
	 */
	public void handleInventoryButtonClick(int containerId, int buttonId) {
		ServerPlayer player = Host.get().player;
		if (player.containerMenu.containerId != containerId || !player.containerMenu.stillValid(player)) return;
		if (player.containerMenu.clickMenuButton(player, buttonId)) { player.containerMenu.broadcastChanges(); player.syncMenu(); }
	}
	public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, Player clientPlayer) {
		ServerPlayer player = Host.get().player;
		if (player.containerMenu.containerId != containerId || !player.containerMenu.stillValid(player)) return;
		player.containerMenu.clicked(slotId, button, clickType, player);
		player.containerMenu.broadcastChanges();
		player.syncMenu();
	}
}
