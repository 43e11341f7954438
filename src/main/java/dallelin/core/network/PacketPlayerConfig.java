/*
 * Carries one player config entry as a resource-location key and an int value. Received on the
 * client, it records the value as a server-decided config; received on the server, it stores the
 * value for the sending player. PacketBase.handle picks between the two by the packet's flow.
 */
package dallelin.core.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import dallelin.core.common.PlayerConfigs;
import dallelin.core.common.network.PacketBase;

/** One player config value: a client's own choice, or one the server decides. */
public final class PacketPlayerConfig extends PacketBase
{
	public static final Type<PacketPlayerConfig> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("dallelin", "player_config"));
	public static final StreamCodec<FriendlyByteBuf, PacketPlayerConfig> STREAM_CODEC = StreamCodec.of(
			(buffer, packet) -> {
				// The reader decodes in the same order, key first and then a var-int value;
				// changing only one side breaks every packet received.
				buffer.writeResourceLocation(packet.key);
				buffer.writeVarInt(packet.value);
			},
			buffer -> new PacketPlayerConfig(buffer.readResourceLocation(), buffer.readVarInt()));

	private final ResourceLocation key;
	private final int value;

	private PacketPlayerConfig(ResourceLocation key, int value)
	{
		this.key = key;
		this.value = value;
	}

	/**
	 * The only way to build the packet; the same factory serves both directions.
	 */
	public static PacketPlayerConfig sync(ResourceLocation key, int value)
	{ return new PacketPlayerConfig(key, value); }

	@Override
	public Type<PacketPlayerConfig> type()
	{ return TYPE; }

	@Override
	public void handleClientSide(Player player)
	{ PlayerConfigs.setServerConfig(this.key, this.value); }

	@Override
	public void handleServerSide(Player player)
	{ PlayerConfigs.setPlayerConfig(player, this.key, this.value); }
}
