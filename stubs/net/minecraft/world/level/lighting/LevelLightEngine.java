// Stand-in for Minecraft's LevelLightEngine: no light propagation here; block light is read from emissions on demand.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;

public class LevelLightEngine {
	public void checkBlock(BlockPos pos) {}
}
