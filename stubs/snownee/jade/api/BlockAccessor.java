// Stand-in for Jade's BlockAccessor.
package snownee.jade.api;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockAccessor {
    Block getBlock(); BlockEntity getBlockEntity(); BlockPos getPosition(); Level getLevel(); Player getPlayer();
}
