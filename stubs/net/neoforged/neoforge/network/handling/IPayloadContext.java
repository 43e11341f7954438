// Stand-in for NeoForge's IPayloadContext.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.player.*;

public interface IPayloadContext {
	Player player();
	PacketFlow flow();
	/**
	 * Runs at once; NeoForge queues it.
	 */
	default CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
}
