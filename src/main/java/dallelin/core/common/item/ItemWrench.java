/*
 * An item with a configurable list of translated tooltip lines, shown in grey below the normal
 * tooltip.
 */
package dallelin.core.common.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/** A wrench: what it does is up to the blocks and events that recognise it (ToolHelper.isWrench). */
public class ItemWrench extends Item
{
	private String[] tooltip = new String[0];

	public ItemWrench(Item.Properties properties)
	{ super(properties); }

	/**
	 * Returns this for chaining; the keys array is cloned, so later changes to the caller's array
	 * do not reach the tooltip.
	 */
	public ItemWrench tooltip(String... keys)
	{
		this.tooltip = keys.clone();
		return this;
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> lines, TooltipFlag flag)
	{
		super.appendHoverText(stack, context, lines, flag);
		for (String key : this.tooltip) lines.add(Component.translatable(key).withStyle(ChatFormatting.GRAY));
	}
}
