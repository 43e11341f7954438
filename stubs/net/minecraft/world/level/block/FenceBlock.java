// Stand-in for Minecraft's FenceBlock.
package net.minecraft.world.level.block;

public class FenceBlock extends Block { public FenceBlock(Properties properties) { super(properties); } }
