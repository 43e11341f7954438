// Stand-in for Minecraft's DeltaTracker.
package net.minecraft.client;

public interface DeltaTracker {
	float getGameTimeDeltaPartialTick(boolean runsNormally);
}
