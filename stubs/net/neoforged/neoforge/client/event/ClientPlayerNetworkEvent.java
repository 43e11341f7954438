// Stand-in for NeoForge's ClientPlayerNetworkEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.neoforged.bus.api.*;

public abstract class ClientPlayerNetworkEvent extends Event {
	private LocalPlayer player;
	/**
	 * gameMode is dropped; NeoForge keeps it for getMultiPlayerGameMode.
	 */
	protected ClientPlayerNetworkEvent(MultiPlayerGameMode gameMode, LocalPlayer player) { this.player = player; }
	public LocalPlayer getPlayer() { return player; }
	public static class LoggingIn extends ClientPlayerNetworkEvent { public LoggingIn(MultiPlayerGameMode gameMode, LocalPlayer player) { super(gameMode, player); } }
	public static class LoggingOut extends ClientPlayerNetworkEvent { public LoggingOut(MultiPlayerGameMode gameMode, LocalPlayer player) { super(gameMode, player); } }
}
