/*
 * Carries a sub-type index and a block position from the client to the server, where the platform
 * at that position is switched to that sub-type. The stream codec writes the index as a varint and
 * then the position, and reads them back in the same order. The client side does nothing.
 */
package dallelin.platforms.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import dallelin.core.common.Function;
import dallelin.core.common.network.PacketBase;
import dallelin.platforms.Platforms;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.misc.EnumSubType;

/** The sub-type chosen on the select screen, for the platform at a position. */
public class PacketPlatformSelect extends PacketBase
{
	public static final CustomPacketPayload.Type<PacketPlatformSelect> TYPE = new CustomPacketPayload.Type<>(Platforms.RESOURCE.apply("platform_select"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketPlatformSelect> STREAM_CODEC = StreamCodec.ofMember(PacketPlatformSelect::writeData, PacketPlatformSelect::readData);

	private final int subType;
	private final BlockPos pos;

	public PacketPlatformSelect(int subType, BlockPos pos)
	{
		this.subType = subType;
		this.pos = pos;
	}

	@Override
	public CustomPacketPayload.Type<PacketPlatformSelect> type()
	{ return TYPE; }

	public static void writeData(PacketPlatformSelect packet, RegistryFriendlyByteBuf buffer)
	{
		// readData reads the fields in this same order, so the two must change together.
		buffer.writeVarInt(packet.subType);
		buffer.writeBlockPos(packet.pos);
	}

	public static PacketPlatformSelect readData(RegistryFriendlyByteBuf buffer)
	{ return new PacketPlatformSelect(buffer.readVarInt(), buffer.readBlockPos()); }

	@Override
	public void handleClientSide(Player player) {}

	@Override
	public void handleServerSide(Player player)
	{
		Level world = player.level();
		BlockState state = world.getBlockState(this.pos);
		EnumSubType subType = EnumSubType.byIndex(this.subType);

		// The change goes through only within eight blocks (64 is the squared distance), when the
		// block is a platform with a non-null allowed set, and when that set holds the chosen
		// sub-type. Otherwise the packet has no effect.
		if (player.distanceToSqr(Vec3.atCenterOf(this.pos)) <= 64D && state.getBlock() instanceof BlockPlatformBase platform && platform.getAllowedValues() != null && platform.getAllowedValues().contains(subType))
			Function.setBlock(world, this.pos, BlockPlatformBase.getStateWithPlatformSubType(state, subType), true);
	}
}
