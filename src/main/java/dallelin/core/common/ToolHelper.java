/*
 * Item checks on stacks that treat null and empty alike as false: a wrench by class, a shovel by
 * class or by the shovels item tag.
 */
package dallelin.core.common;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;

import dallelin.core.common.item.ItemWrench;

public final class ToolHelper
{
	public static boolean isWrench(ItemStack stack)
	{ return stack != null && !stack.isEmpty() && stack.getItem() instanceof ItemWrench; }

	public static boolean isShovel(ItemStack stack)
	{ return stack != null && !stack.isEmpty() && (stack.getItem() instanceof ShovelItem || stack.is(ItemTags.SHOVELS)); }
}
