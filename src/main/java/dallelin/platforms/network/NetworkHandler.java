package dallelin.platforms.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import dallelin.core.common.network.PacketBase;
import dallelin.core.network.PacketPlayerConfig;

public class NetworkHandler
{
	public static void initialise(RegisterPayloadHandlersEvent event)
	{
		PayloadRegistrar wrapper = event.registrar("1");
		
		wrapper.playToServer(PacketPlatformSelect.TYPE, PacketPlatformSelect.STREAM_CODEC, PacketBase::handle);
		wrapper.playToServer(PacketWrenchEdit.TYPE, PacketWrenchEdit.STREAM_CODEC, PacketBase::handle);
		wrapper.playBidirectional(PacketPlayerConfig.TYPE, PacketPlayerConfig.STREAM_CODEC, PacketBase::handle);
	}
}
