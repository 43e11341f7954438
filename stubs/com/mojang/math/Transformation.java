// Stand-in for Mojang's Transformation: a model turn kept as its X and Y angles in degrees (no matrices).
package com.mojang.math;

public record Transformation(int xDegrees, int yDegrees) {
    private static final Transformation IDENTITY = new Transformation(0, 0);
    public static Transformation identity() { return IDENTITY; }
    @Override public String toString() { return "X" + xDegrees + "_Y" + yDegrees; }
}
