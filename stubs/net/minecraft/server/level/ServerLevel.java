// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import javax.annotation.Nullable;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    /** The client level that mirrors this one (set by the host); null when no client is connected. */
    @Nullable public ClientLevel mirror;

    public ServerLevel() { super(false); }

    @Override public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        super.sendBlockUpdated(pos, oldState, newState, flags);
        if (mirror == null) return;
        BlockState state = getBlockState(pos);
        if (mirror.getBlockState(pos) != state) mirror.setBlock(pos, state, 3);
        BlockEntity server = getBlockEntity(pos), client = mirror.getBlockEntity(pos);
        if (server != null && client != null) client.handleUpdateTag(server.getUpdateTag(registryAccess()), mirror.registryAccess());
    }
}
