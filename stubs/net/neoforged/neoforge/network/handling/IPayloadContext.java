// Stand-in for NeoForge's IPayloadContext.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();
    PacketFlow flow();
    // One thread holds both sides here, so queued work runs at once (a failure reaches the sender).
    default CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
}
