// Stand-in for Minecraft's ItemTransforms: display transforms of a model; the stand-in has none.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms();
}
