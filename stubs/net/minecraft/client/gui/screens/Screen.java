// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;

public abstract class Screen implements Renderable, GuiEventListener {
	protected final Component title;
	public int width, height;
	protected Minecraft minecraft;
	protected Font font;
	public final List<Renderable> renderables = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();
	private GuiEventListener focused;
	protected Screen(Component title) { this.title = title; }
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft; this.font = minecraft.font; this.width = width; this.height = height;
		renderables.clear(); children.clear(); focused = null;
		init();
	}
	protected void init() {}
	public void added() {}
	public void removed() {}
	public boolean isPauseScreen() { return true; }
	public boolean shouldCloseOnEsc() { return true; }
	public void onClose() { minecraft.setScreen(null); }
	protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) { renderables.add(widget); children.add(widget); return widget; }
	public List<? extends GuiEventListener> children() { return children; }
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		renderBackground(graphics, mouseX, mouseY, partialTick);
		for (Renderable r : List.copyOf(renderables)) r.render(graphics, mouseX, mouseY, partialTick);
	}
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.fill(0, 0, width, height, 0xC0101010); }
	public void setFocused(boolean focused) {}
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (GuiEventListener l : List.copyOf(children)) if (l.mouseClicked(mouseX, mouseY, button)) {
			if (focused != null) focused.setFocused(false);
			(focused = l).setFocused(true);
			return true;
		}
		return false;
	}
	public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
		for (GuiEventListener l : List.copyOf(children)) if (l.isMouseOver(mouseX, mouseY)) return l.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
		return false;
	}
	/**
	 * Only Esc and the focused child handle keys in this stub, while Minecraft's Screen also moves
	 * focus between widgets with Tab and the arrow keys.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && shouldCloseOnEsc()) { onClose(); return true; }
		return focused != null && focused.keyPressed(keyCode, scanCode, modifiers);
	}
}
