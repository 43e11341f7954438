// Stand-in for Minecraft's LevelLightEngine.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;

public class LevelLightEngine {
	public void checkBlock(BlockPos pos) {}
}
