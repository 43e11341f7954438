/*
 * Exposes one shared Network instance that wraps NeoForge's PacketDistributor, so callers can send
 * a payload to the server or to one player, and can check whether a client player exists.
 */
package dallelin.core.platform;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.PacketDistributor;

public final class Services
{
	public static final Network NETWORK = new Network();

	public static final class Network
	{
		private Network() {}

		public void sendToServer(CustomPacketPayload payload)
		{ PacketDistributor.sendToServer(payload); }

		public void sendToPlayer(CustomPacketPayload payload, ServerPlayer player)
		{ PacketDistributor.sendToPlayer(player, payload); }

		public boolean isClientReady()
		{ return FMLEnvironment.dist == Dist.CLIENT && Minecraft.getInstance().player != null; }
	}
}
