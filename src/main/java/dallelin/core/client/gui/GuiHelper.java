package dallelin.core.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public final class GuiHelper
{
	private GuiHelper() {}

	/** Draws a w x h region of a 256 x 256 texture, taken from u, v, at x, y. */
	public static void drawTexture(GuiGraphics gfx, int x, int y, int u, int v, int w, int h, ResourceLocation texture)
	{
		gfx.blit(texture, x, y, u, v, w, h);
	}

	/** Fills the rectangle from x1, y1 (inclusive) to x2, y2 (exclusive) with an ARGB colour. */
	public static void drawRect(GuiGraphics gfx, int x1, int y1, int x2, int y2, int argb)
	{
		gfx.fill(x1, y1, x2, y2, argb);
	}
}
