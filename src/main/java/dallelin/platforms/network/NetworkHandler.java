/*
 * Registers the network payloads under protocol version "1": platform selection and wrench edits
 * go only from client to server, and player config goes both ways. Each payload is dispatched
 * through PacketBase::handle.
 */
package dallelin.platforms.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import dallelin.core.common.network.PacketBase;
import dallelin.core.network.PacketPlayerConfig;

public class NetworkHandler
{
	public static void initialise(RegisterPayloadHandlersEvent event)
	{
		PayloadRegistrar registrar = event.registrar("1");
		
		registrar.playToServer(PacketPlatformSelect.TYPE, PacketPlatformSelect.STREAM_CODEC, PacketBase::handle);
		registrar.playToServer(PacketWrenchEdit.TYPE, PacketWrenchEdit.STREAM_CODEC, PacketBase::handle);
		registrar.playBidirectional(PacketPlayerConfig.TYPE, PacketPlayerConfig.STREAM_CODEC, PacketBase::handle);
	}
}
