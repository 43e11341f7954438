// Stand-in for Jade's BlockAccessor.
package snownee.jade.api;

import net.minecraft.world.level.block.entity.*;

public interface BlockAccessor {
	BlockEntity getBlockEntity();
}
