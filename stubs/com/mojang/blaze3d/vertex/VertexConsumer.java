// Stand-in for Mojang's VertexConsumer.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);
	VertexConsumer setColor(int r, int g, int b, int a);
	default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) { org.joml.Vector3f v = pose.pose().transformPosition(x, y, z, new org.joml.Vector3f()); return addVertex(v.x, v.y, v.z); }
	default VertexConsumer setColor(float r, float g, float b, float a) { return setColor((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255)); }
	/**
	 * setUv and setNormal ignore their values here; Mojang's interface leaves them to
	 * implementations.
	 */
	default VertexConsumer setUv(float u, float v) { return this; }
	default VertexConsumer setLight(int light) { return this; }
	default VertexConsumer setNormal(float x, float y, float z) { return this; }
	default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return setNormal(x, y, z); }
}
