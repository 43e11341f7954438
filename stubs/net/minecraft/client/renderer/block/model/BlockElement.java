// Stand-in for Minecraft's BlockElement: one cuboid of a model file; part art is not drawn, so none are read.
package net.minecraft.client.renderer.block.model;

public class BlockElement {}
