// Stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
	private final ArrayDeque<Pose> stack = new ArrayDeque<>(java.util.List.of(new Pose()));
	public void pushPose() { Pose p = stack.getLast(), q = new Pose(); q.x = p.x; q.y = p.y; q.z = p.z; stack.addLast(q); }
	public void popPose() { stack.removeLast(); }
	public Pose last() { return stack.getLast(); }
	public void translate(double x, double y, double z) { Pose p = stack.getLast(); p.x += x; p.y += y; p.z += z; }
	public static final class Pose { public double x, y, z; }
}
