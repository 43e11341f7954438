// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.fml.host.*;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, Inventory sharedInventory) { super(level, sharedInventory); }
	/**
	 * Closes the host's server-side menu directly, not by packet.
	 */
	public void closeContainer() { if (Host.get().clientPlayer == this) Host.get().player.doCloseContainer(); super.closeContainer(); Minecraft.getInstance().setScreen(null); }
}
