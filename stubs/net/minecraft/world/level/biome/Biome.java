// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public final class Biome {
	public boolean hasPrecipitation;
	public float temperature;
	public Biome(boolean hasPrecipitation, float temperature) { this.hasPrecipitation = hasPrecipitation; this.temperature = temperature; }
	public boolean warmEnoughToRain(BlockPos pos) { return temperature >= 0.15F; }
	public boolean coldEnoughToSnow(BlockPos pos) { return !warmEnoughToRain(pos); }
	public Precipitation getPrecipitationAt(BlockPos pos) { return !hasPrecipitation ? Precipitation.NONE : coldEnoughToSnow(pos) ? Precipitation.SNOW : Precipitation.RAIN; }
	public enum Precipitation { NONE, RAIN, SNOW }
}
