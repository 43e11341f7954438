// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.fml.host.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
	private record Context(Player player, PacketFlow flow) implements IPayloadContext {}
	public static void sendToServer(CustomPacketPayload payload) { deliver(payload, Host.get().player, PacketFlow.SERVERBOUND); }
	/**
	 * Packets for any player but the host player are dropped; NeoForge sends to that player's
	 * connection.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { if (player == Host.get().player) deliver(payload, Host.get().clientPlayer, PacketFlow.CLIENTBOUND); }
	private static <T extends CustomPacketPayload> void deliver(CustomPacketPayload payload, Player receiver, PacketFlow flow) {
		NetworkRegistry.Entry<T> entry = (NetworkRegistry.Entry<T>) NetworkRegistry.getPayloads().get(payload.type().id());
		if (entry == null || !entry.flows().contains(flow)) throw new IllegalStateException("Payload " + payload.type().id() + " is not registered for " + flow);
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.level().registryAccess());
		entry.codec().encode(buf, (T) payload);
		entry.handler().handle(entry.codec().decode(buf), new Context(receiver, flow));
	}
}
