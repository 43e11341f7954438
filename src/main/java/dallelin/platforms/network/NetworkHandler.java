package dallelin.platforms.network;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.simple.SimpleChannel;

import dallelin.core.common.network.PacketBase;
import dallelin.core.common.network.PacketPipeline;

public class NetworkHandler extends PacketPipeline
{
	private static NetworkHandler INSTANCE;

	public static void initialise(String modID)
	{
		INSTANCE = new NetworkHandler(modID, "1.0.0");
	}

	private NetworkHandler(String modID, String protocolVersion)
	{
		super(modID, protocolVersion);
	}

	@Override
	public void registerPackets(SimpleChannel wrapper)
	{
		int index = 0;
		
		wrapper.registerMessage(index++, PacketPlatformSelect.class, PacketPlatformSelect::writeData, PacketPlatformSelect::readData, PacketPipeline::onMessage);
		wrapper.registerMessage(index++, PacketWrenchEdit.class, PacketWrenchEdit::writeData, PacketWrenchEdit::readData, PacketPipeline::onMessage);
	}

	public static void sendToServer(PacketBase packet)
	{
		INSTANCE.sendPacketToServer(packet);
	}

	public static void sendToAll(PacketBase packet)
	{
		INSTANCE.sendPacketToAll(packet);
	}

	public static void sendToAllAround(PacketBase packet, Entity entity, double range)
	{
		INSTANCE.sendPacketToAllAround(packet, entity, range);
	}
}
