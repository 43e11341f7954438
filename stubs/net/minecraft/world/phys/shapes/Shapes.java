// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.*;

public final class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of()), BLOCK = box(0, 0, 0, 1, 1, 1);
	public static VoxelShape empty() { return EMPTY; }
	public static VoxelShape block() { return BLOCK; }
	public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
		// Inverted bounds give EMPTY here; Minecraft's Shapes.box throws IllegalArgumentException.
		return x1 < x2 && y1 < y2 && z1 < z2 ? new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2))) : EMPTY;
	}
	public static VoxelShape or(VoxelShape first, VoxelShape... others) {
		List<AABB> all = new ArrayList<>(first.boxes);
		for (VoxelShape s : others) all.addAll(s.boxes);
		return new VoxelShape(all);
	}
}
