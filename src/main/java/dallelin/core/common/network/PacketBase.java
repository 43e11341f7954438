package dallelin.core.common.network;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** A payload that handles itself on the side it arrives at. Register it with PacketBase::handle. */
public abstract class PacketBase implements CustomPacketPayload
{
	public abstract void handleClientSide(Player player);

	public abstract void handleServerSide(Player player);

	public static <T extends PacketBase> void handle(T packet, IPayloadContext context)
	{
		context.enqueueWork(() -> {
			if (context.flow() == PacketFlow.SERVERBOUND) packet.handleServerSide(context.player());
			else packet.handleClientSide(context.player());
		});
	}
}
