// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import net.minecraft.util.*;

public enum Direction implements StringRepresentable {
	DOWN(1, Axis.Y, 0, -1, 0), UP(0, Axis.Y, 0, 1, 0), NORTH(3, Axis.Z, 0, 0, -1), SOUTH(2, Axis.Z, 0, 0, 1), WEST(5, Axis.X, -1, 0, 0), EAST(4, Axis.X, 1, 0, 0);
	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
	private int opposite; private final Axis axis; private final Vec3i normal;
	Direction(int opposite, Axis axis, int x, int y, int z) { this.opposite = opposite; this.axis = axis; this.normal = new Vec3i(x, y, z); }
	public int get3DDataValue() { return ordinal(); }
	public static Direction from3DDataValue(int v) { return values()[Math.abs(v % 6)]; }
	public int get2DDataValue() { return axis == Axis.Y ? -1 : java.util.Arrays.asList(BY_2D).indexOf(this); }
	public static Direction from2DDataValue(int v) { return BY_2D[Math.abs(v % 4)]; }
	public static Direction fromYRot(double yRot) { return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5) & 3); }
	public Direction getOpposite() { return values()[opposite]; }
	public Direction getClockWise() {
		return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this); };
	}
	/**
	 * For UP or DOWN this throws with getClockWise's message, while Minecraft's message names CCW.
	 */
	public Direction getCounterClockWise() { return getClockWise().getOpposite(); }
	public Axis getAxis() { return axis; }
	public int getStepX() { return normal.getX(); }
	public int getStepY() { return normal.getY(); }
	public int getStepZ() { return normal.getZ(); }
	public String getName() { return name().toLowerCase(); }
	public String getSerializedName() { return getName(); }
	public String toString() { return getName(); }
	public enum Axis { X, Y, Z }
}
