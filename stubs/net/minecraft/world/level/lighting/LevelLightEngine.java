// Stand-in for Minecraft's LevelLightEngine.
package net.minecraft.world.level.lighting;

import net.minecraft.core.*;

public class LevelLightEngine {
	public void checkBlock(BlockPos pos) {}
}
