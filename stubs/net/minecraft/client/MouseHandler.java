// Stand-in for Minecraft's MouseHandler.
package net.minecraft.client;

public class MouseHandler {
	public boolean leftPressed;
	public boolean isLeftPressed() { return leftPressed; }
}
