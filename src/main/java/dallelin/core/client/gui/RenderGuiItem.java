package dallelin.core.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

/** Draws an EntityGuiItem preview standing at x, y (its feet). */
public final class RenderGuiItem
{
	// The flat GUI item path draws the icon where the entity's body would be: a quarter of the scale above its feet.
	public static void render(EntityGuiItem entity, GuiGraphics gfx, boolean spin, float angleX, float angleY, float angleZ,
			int x, int y, float z, float scaleX, float scaleY, float scaleZ)
	{
		ItemStack stack = entity.getItem();
		if (stack.isEmpty()) return;

		int centreY = y - Math.round(Math.abs(scaleY) / 4F);
		gfx.renderItem(stack, x - 8, centreY - 8);
	}
}
