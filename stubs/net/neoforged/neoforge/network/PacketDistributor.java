// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.host.Host;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
    private record Context(Player player, PacketFlow flow) implements IPayloadContext {}

    public static void sendToServer(CustomPacketPayload payload) { deliver(payload, Host.get().player, PacketFlow.SERVERBOUND); }
    // Only the host's player has a client connected.
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { if (player == Host.get().player) deliver(payload, Host.get().clientPlayer, PacketFlow.CLIENTBOUND); }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(CustomPacketPayload payload, Player receiver, PacketFlow flow) {
        NetworkRegistry.Entry<T> entry = (NetworkRegistry.Entry<T>) NetworkRegistry.getPayloads().get(payload.type().id());
        if (entry == null || !entry.flows().contains(flow)) throw new IllegalStateException("Payload " + payload.type().id() + " is not registered for " + flow);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.level().registryAccess());
        entry.codec().encode(buf, (T) payload);
        entry.handler().handle(entry.codec().decode(buf), new Context(receiver, flow));
    }
}
