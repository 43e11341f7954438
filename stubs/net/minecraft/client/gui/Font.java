// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;
	public int width(String text) {
		int w = 0;
		// Every character is six wide, unlike Minecraft's glyph widths.
		for (int i = 0; i < text.length(); i++) { if (text.charAt(i) == '\u00a7') i++; else w += 6; }
		return w;
	}
}
