// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.*;
import net.neoforged.fml.host.Host;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, Inventory sharedInventory) { super(level, sharedInventory); }
    // Tells the server to close its menu too, then closes the screen.
    @Override public void closeContainer() { if (Host.get().clientPlayer == this) Host.get().player.doCloseContainer(); super.closeContainer(); Minecraft.getInstance().setScreen(null); }
}
