// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
}
