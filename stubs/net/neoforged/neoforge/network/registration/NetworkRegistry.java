// Stand-in for NeoForge's NetworkRegistry.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
    public record Entry<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, Set<PacketFlow> flows, String version) {}
    static final Map<ResourceLocation, Entry<?>> PAYLOADS = new LinkedHashMap<>();
    public static Map<ResourceLocation, Entry<?>> getPayloads() { return Collections.unmodifiableMap(PAYLOADS); }
}
