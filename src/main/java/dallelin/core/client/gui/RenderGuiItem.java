package dallelin.core.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

/**
 * Draws an EntityGuiItem preview standing at x, y (its feet), as an entity of the given scale
 * would stand there.
 */
public final class RenderGuiItem
{
	private RenderGuiItem() {}

	/**
	 * The angles and the z offset describe the entity's turn and depth; the flat GUI item path
	 * draws the item's icon where the entity's body would be: a quarter of the scale above its
	 * feet.
	 */
	public static void render(EntityGuiItem entity, GuiGraphics gfx, boolean spin, float angleX, float angleY, float angleZ,
			int x, int y, float z, float scaleX, float scaleY, float scaleZ)
	{
		ItemStack stack = entity.getItem();
		if (stack.isEmpty()) return;

		int centreY = y - Math.round(Math.abs(scaleY) / 4F);
		gfx.renderItem(stack, x - 8, centreY - 8);
	}
}
