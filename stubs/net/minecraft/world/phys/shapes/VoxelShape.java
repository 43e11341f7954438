// Stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.*;

public class VoxelShape {
	final List<AABB> boxes;
	VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }
	public List<AABB> toAabbs() { return boxes; }
	public boolean isEmpty() { return boxes.isEmpty(); }
	public AABB bounds() { return boxes.stream().reduce(AABB::minmax).orElseThrow(() -> new UnsupportedOperationException("No bounds for empty shape.")); }
	public VoxelShape move(double x, double y, double z) { return new VoxelShape(boxes.stream().map(b -> b.move(x, y, z)).toList()); }
	public String toString() { return "VoxelShape" + boxes; }
}
