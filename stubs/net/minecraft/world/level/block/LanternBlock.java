// Stand-in for Minecraft's LanternBlock.
package net.minecraft.world.level.block;

public class LanternBlock extends Block { public LanternBlock(Properties properties) { super(properties); } }
