// Stand-in for Minecraft's BlockColor.
package net.minecraft.client.color.block;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface BlockColor {
	int getColor(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex);
}
