// Stand-in for Minecraft's MouseHandler: whether the left button is held; set by whoever drives the input.
package net.minecraft.client;

public class MouseHandler {
    public boolean leftPressed;
    public boolean isLeftPressed() { return leftPressed; }
}
