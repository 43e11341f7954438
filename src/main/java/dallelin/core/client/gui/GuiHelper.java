/*
 * Thin wrappers over GuiGraphics: one blits a w by h region of a texture taken from u, v; the
 * other fills a rectangle with an ARGB colour.
 */
package dallelin.core.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public final class GuiHelper
{
	public static void drawTexture(GuiGraphics gfx, int x, int y, int u, int v, int w, int h, ResourceLocation texture)
	{ gfx.blit(texture, x, y, u, v, w, h); }

	public static void drawRect(GuiGraphics gfx, int x1, int y1, int x2, int y2, int argb)
	{ gfx.fill(x1, y1, x2, y2, argb); }
}
