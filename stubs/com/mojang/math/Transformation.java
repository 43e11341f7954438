// Stand-in for Mojang's Transformation.
package com.mojang.math;

/**
 * Mojang's class wraps a matrix.
 */
public record Transformation(int xDegrees, int yDegrees) {
	private static final Transformation IDENTITY = new Transformation(0, 0);
	public static Transformation identity() { return IDENTITY; }
	public String toString() { return "X" + xDegrees + "_Y" + yDegrees; }
}
