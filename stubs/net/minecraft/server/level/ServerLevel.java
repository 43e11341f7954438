// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import javax.annotation.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
	@Nullable public ClientLevel mirror;
	public ServerLevel() { super(false); }
	/**
	 * Copies state and update tag straight into mirror; Minecraft sends packets to watching
	 * players.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		super.sendBlockUpdated(pos, oldState, newState, flags);
		if (mirror == null) return;
		BlockState state = getBlockState(pos);
		if (mirror.getBlockState(pos) != state) mirror.setBlock(pos, state, 3);
		BlockEntity server = getBlockEntity(pos), client = mirror.getBlockEntity(pos);
		if (server != null && client != null) client.handleUpdateTag(server.getUpdateTag(registryAccess()), mirror.registryAccess());
	}
}
