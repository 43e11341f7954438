// Stand-in for Minecraft's FallingBlock.
package net.minecraft.world.level.block;

public class FallingBlock extends Block { public FallingBlock(Properties properties) { super(properties); } }
