// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private final PoseStack pose = new PoseStack();
	public PoseStack pose() { return pose; }
	/**
	 * Nothing is rendered; each call only appends a line to drawn, at the pose-moved position.
	 */
	private void record(String what, Object subject, int x, int y, Object... more) {
		org.joml.Vector3f at = pose.last().pose().transformPosition(x, y, 0, new org.joml.Vector3f());
		StringBuilder b = new StringBuilder(what).append(' ').append(subject).append(" @").append(Math.round(at.x)).append(',').append(Math.round(at.y));
		for (Object o : more) b.append(' ').append(o instanceof Integer i ? String.format("#%08x", i) : o);
		drawn.add(b.toString());
	}
	/**
	 * Corners are not reordered here, unlike Minecraft's fill, which swaps them.
	 */
	public void fill(int x1, int y1, int x2, int y2, int color) { record("fill", x2 - x1 + "x" + (y2 - y1), x1, y1, color); }
	public void hLine(int minX, int maxX, int y, int color) { fill(Math.min(minX, maxX), y, Math.max(minX, maxX) + 1, y + 1, color); }
	public void vLine(int x, int minY, int maxY, int color) { fill(x, Math.min(minY, maxY) + 1, x + 1, Math.max(minY, maxY), color); }
	public int drawString(Font font, String text, int x, int y, int color) { return drawString(font, text, x, y, color, true); }
	public int drawString(Font font, String text, int x, int y, int color, boolean shadow) { if (text == null) return 0; record("text", text, x, y, color); return x + font.width(text) + (shadow ? 1 : 0); }
	public int drawString(Font font, Component text, int x, int y, int color) { return drawString(font, text.getString(), x, y, color, true); }
	public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) { return drawString(font, text.getString(), x, y, color, shadow); }
	public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color); }
	public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawCenteredString(font, text.getString(), x, y, color); }
	public void blit(ResourceLocation texture, int x, int y, int u, int v, int w, int h) { record("blit", texture, x, y, w + "x" + h, "uv " + u + "," + v); }
	public void renderItem(ItemStack stack, int x, int y) { if (!stack.isEmpty()) record("item", stack, x, y); }
	public void renderTooltip(Font font, Component text, int x, int y) { record("tooltip", text.getString(), x, y); }
}
