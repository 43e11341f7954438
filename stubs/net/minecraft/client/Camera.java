// Stand-in for Minecraft's Camera.
package net.minecraft.client;

import net.minecraft.world.phys.*;

public class Camera {
	private Vec3 position = Vec3.ZERO;
	public Vec3 getPosition() { return position; }
}
