// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
	protected static final CreateNarration DEFAULT_NARRATION = Supplier::get;
	protected final OnPress onPress;
	/**
	 * The narration argument is dropped here; Minecraft's Button keeps it for narration.
	 */
	protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) { super(x, y, width, height, message); this.onPress = onPress; }
	public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
	public void onPress() { onPress.onPress(this); }
	public void onClick(double mouseX, double mouseY) { onPress(); }
	protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// A flat fill stands in for Minecraft's button sprite.
		graphics.fill(getX(), getY(), getX() + width, getY() + height, isHovered ? 0xFFA0A0A0 : 0xFF6F6F6F);
		graphics.drawCenteredString(Minecraft.getInstance().font, getMessage(), getX() + width / 2, getY() + (height - 8) / 2, active ? 0xFFFFFFFF : 0xFFA0A0A0);
	}
	public interface OnPress { void onPress(Button button); }
	public interface CreateNarration { MutableComponent createNarrationMessage(Supplier<MutableComponent> defaultNarration); }
	public static class Builder {
		private Component message; private final OnPress onPress;
		private int x, y, width = 150, height = 20;
		public Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
		public Builder bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
		public Button build() { return new Button(x, y, width, height, message, onPress, DEFAULT_NARRATION); }
	}
}
