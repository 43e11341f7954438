// Stand-in for Minecraft's BlockModelRotation.
package net.minecraft.client.resources.model;

import com.mojang.math.*;

public enum BlockModelRotation implements ModelState {
	X0_Y0, X0_Y90, X0_Y180, X0_Y270, X90_Y0, X90_Y90, X90_Y180, X90_Y270, X180_Y0, X180_Y90, X180_Y180, X180_Y270, X270_Y0, X270_Y90, X270_Y180, X270_Y270;
	private final Transformation transformation = new Transformation(ordinal() / 4 * 90, ordinal() % 4 * 90);
	/**
	 * Angles that are not multiples of 90 are truncated here; Minecraft returns null.
	 */
	public static BlockModelRotation by(int x, int y) { return values()[Math.floorMod(x / 90, 4) * 4 + Math.floorMod(y / 90, 4)]; }
	public Transformation getRotation() { return transformation; }
}
