// Stand-in for Minecraft's DeltaTracker: how far the client is between two game ticks.
package net.minecraft.client;

public interface DeltaTracker {
    float getGameTimeDeltaPartialTick(boolean runsNormally);
}
