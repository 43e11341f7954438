package dallelin.core.client.gui;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A display-only item "entity" for GUI previews: it never joins a level. */
public class EntityGuiItem
{
	private final ItemStack stack;

	public EntityGuiItem(Level level, double x, double y, double z, ItemStack stack)
	{ this.stack = stack.copy(); }

	public ItemStack getItem()
	{ return this.stack; }
}
