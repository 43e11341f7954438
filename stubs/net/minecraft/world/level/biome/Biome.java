// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

import net.minecraft.core.*;

public final class Biome {
	public boolean hasPrecipitation;
	public float temperature;
	public Biome(boolean hasPrecipitation, float temperature) { this.hasPrecipitation = hasPrecipitation; this.temperature = temperature; }
	/**
	 * Ignores pos; the game adjusts temperature for height.
	 */
	public boolean warmEnoughToRain(BlockPos pos) { return temperature >= 0.15F; }
	public boolean coldEnoughToSnow(BlockPos pos) { return !warmEnoughToRain(pos); }
}
