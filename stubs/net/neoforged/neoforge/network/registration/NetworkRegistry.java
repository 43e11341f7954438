// Stand-in for NeoForge's NetworkRegistry.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.network.handling.*;

public class NetworkRegistry {
	public record Entry<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, Set<PacketFlow> flows, String version) {}
	static final Map<ResourceLocation, Entry<?>> PAYLOADS = new LinkedHashMap<>();
	public static Map<ResourceLocation, Entry<?>> getPayloads() { return Collections.unmodifiableMap(PAYLOADS); }
}
