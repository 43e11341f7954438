// Stand-in for Minecraft's TooltipFlag.
package net.minecraft.world.item;

public interface TooltipFlag { TooltipFlag NORMAL = () -> false, ADVANCED = () -> true; boolean isAdvanced(); }
