// Stand-in for Minecraft's ItemOverride: one item-predicate override of a model file; none are read.
package net.minecraft.client.renderer.block.model;

public class ItemOverride {}
