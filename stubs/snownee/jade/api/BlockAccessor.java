// Stand-in for Jade's BlockAccessor.
package snownee.jade.api;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public interface BlockAccessor {
	BlockEntity getBlockEntity();
}
