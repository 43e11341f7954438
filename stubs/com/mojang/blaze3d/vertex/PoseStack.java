// Stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final ArrayDeque<Pose> stack = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
	public void pushPose() { stack.addLast(new Pose(new Matrix4f(last().pose()))); }
	public void popPose() { stack.removeLast(); }
	public Pose last() { return stack.getLast(); }
	public void translate(double x, double y, double z) { last().pose().translate((float) x, (float) y, (float) z); }
	public void scale(float x, float y, float z) { last().pose().scale(x, y, z); }
	public void mulPose(Quaternionf rotation) { last().pose().rotate(rotation); }
	/**
	 * Unlike Mojang's Pose, this one has no normal matrix.
	 */
	public record Pose(Matrix4f pose) {}
}
