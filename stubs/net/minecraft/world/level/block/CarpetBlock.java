// Stand-in for Minecraft's CarpetBlock: a carpet.
package net.minecraft.world.level.block;

public class CarpetBlock extends Block { public CarpetBlock(Properties properties) { super(properties); } }
