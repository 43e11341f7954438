/*
 * A container screen with three modes, switched by two small buttons right of the panel. Normal
 * draws the subclass background and item tooltips, info draws the info view, and config shows one
 * button per block face in a 3 by 3 grid. On every frame, render copies the face assignments from
 * an ISidedMenu into indexSide before drawing. Clicking a face button cycles that face's group and
 * sends a button id to the server through the game mode. init rebuilds every widget, keeps the
 * current mode and calls initSidedContainer last.
 */
package dallelin.core.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

import dallelin.core.common.inventory.ISidedMenu;

/** A container screen with normal, info and config (a group per block face) modes. */
public abstract class GuiSidedContainer<T extends AbstractContainerMenu> extends AbstractContainerScreen<T>
{
	private enum Mode { NORMAL, INFO, CONFIG }

	/**
	 * Face buttons are 16 pixels square on an 18-pixel pitch, which leaves 2-pixel gaps; three
	 * columns span 54 pixels.
	 */
	private static final int FACE_SIZE = 16, FACE_STEP = 18;
	/** Grid cell of each face by 3D data value: down, up, north, south, west, east. */
	private static final int[][] FACE_CELLS = { {1, 2}, {1, 0}, {1, 1}, {2, 2}, {0, 1}, {2, 1} };

	/** Names of the groups a face can be set to; the next index is none. */
	protected String[] invNames = new String[0];
	protected Renderable infoBox = null;
	/**
	 * The group index of each face, indexed by Direction 3D data value; it is refreshed from the
	 * menu on each render and changed locally by face clicks.
	 */
	protected final byte[] indexSide = new byte[6];

	private final boolean showLabels;
	private final List<FaceButton> faceButtons = new ArrayList<>();
	private Mode mode = Mode.NORMAL;
	/**
	 * Top-left of the face grid, kept from init so the config hover text can be placed below the
	 * grid.
	 */
	private int gridX, gridY;

	public GuiSidedContainer(T menu, boolean showLabels, Inventory playerInventory, Component title)
	{
		super(menu, playerInventory, title);
		this.showLabels = showLabels;
	}

	protected abstract List<String> getInfoBoxText();

	public abstract void initSidedContainer();

	protected abstract void drawNormal(GuiGraphics gfx, float partialTicks, int mouseX, int mouseY);

	protected abstract void drawInfo(GuiGraphics gfx, float partialTicks, int mouseX, int mouseY);

	protected abstract void drawConfig(GuiGraphics gfx, float partialTicks, int mouseX, int mouseY);

	protected abstract void renderFaceButton(GuiGraphics gfx, AbstractWidget button, Direction side, int mouseX, int mouseY, float partialTicks);

	@Override
	protected void init()
	{
		super.init();
		// init can run again, for instance on a resize, so the old face buttons are dropped before
		// new ones are made.
		this.faceButtons.clear();

		// x lies just right of the panel, for the mode buttons; y lies 4 pixels below the panel's
		// vertical middle, where both the face grid and the info box start.
		int x = this.leftPos + this.imageWidth + 2, y = this.topPos + this.imageHeight / 2 + 4;
		// "?" toggles info mode and "C" toggles config mode; both are 10-pixel squares stacked 12
		// pixels apart at the panel's top.
		this.addRenderableWidget(Button.builder(Component.literal("?"), b -> this.toggle(Mode.INFO)).bounds(x, this.topPos + 2, 10, 10).build());
		this.addRenderableWidget(Button.builder(Component.literal("C"), b -> this.toggle(Mode.CONFIG)).bounds(x, this.topPos + 14, 10, 10).build());
		// Centres the 54-pixel grid horizontally; with an imageWidth of 176 it starts 61 pixels
		// in.
		this.gridX = this.leftPos + (this.imageWidth - FACE_STEP * 3) / 2;
		this.gridY = y;

		for (Direction side : Direction.values())
		{
			// A face's cell gives column and row, each scaled by 18. For example, east (data value
			// 5) is cell 2, 1, so its button sits at gridX + 36, y + 18.
			int[] cell = FACE_CELLS[side.get3DDataValue()];
			this.faceButtons.add(this.addRenderableWidget(new FaceButton(this.gridX + cell[0] * FACE_STEP, y + cell[1] * FACE_STEP, side)));
		}

		List<String> text = this.getInfoBoxText();
		// No text gives no box. Otherwise the box spans the panel inside a 6-pixel margin, starts
		// at the grid row, and is lifted if needed so it ends 4 pixels above the screen bottom.
		this.infoBox = text == null || text.isEmpty() ? null : new InfoBox(this.font, this.leftPos + 6, y, this.imageWidth - 12, this.height - 4, text);

		// Reapplies the kept mode so the new face buttons get the right visibility; a fresh screen
		// starts in normal mode.
		this.setMode(this.mode);
		// Subclass setup runs after the base widgets exist.
		this.initSidedContainer();
	}

	// A second press returns to the normal mode.
	private void toggle(Mode target)
	{ this.setMode(this.mode == target ? Mode.NORMAL : target); }

	private void setMode(Mode mode)
	{
		this.mode = mode;
		// Face buttons are visible, and so clickable, only in config mode.
		for (FaceButton button : this.faceButtons) button.visible = mode == Mode.CONFIG;
	}

	@Override
	public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks)
	{
		// The server's choice arrives through the menu's data.
		if (this.menu instanceof ISidedMenu sided)
			for (int face = 0; face < 6; ++face) this.indexSide[face] = sided.getSide(face);

		super.render(gfx, mouseX, mouseY, partialTicks);

		// Item tooltips show only in normal mode. In config mode, hovering a face writes its name
		// and group name centred 2 pixels below the grid's 54-pixel height.
		if (this.mode == Mode.NORMAL) this.renderTooltip(gfx, mouseX, mouseY);
		else if (this.mode == Mode.CONFIG)
			for (FaceButton button : this.faceButtons)
				if (button.isHovered())
					gfx.drawCenteredString(this.font, button.side.getName() + ": " + this.groupName(this.indexSide[button.side.get3DDataValue()]),
							this.gridX + FACE_STEP * 3 / 2, this.gridY + FACE_STEP * 3 + 2, 0xFFFFFFFF);
	}

	@Override
	protected void renderBg(GuiGraphics gfx, float partialTicks, int mouseX, int mouseY)
	{
		// Chooses which subclass hook draws the background, so each mode can show its own panel.
		switch (this.mode)
		{
			case INFO -> this.drawInfo(gfx, partialTicks, mouseX, mouseY);
			case CONFIG -> this.drawConfig(gfx, partialTicks, mouseX, mouseY);
			default -> this.drawNormal(gfx, partialTicks, mouseX, mouseY);
		}
	}

	@Override
	protected void renderLabels(GuiGraphics gfx, int mouseX, int mouseY)
	{ if (this.showLabels) super.renderLabels(gfx, mouseX, mouseY); }

	/**
	 * Indexes outside the names array, including the none index equal to its length, show as a
	 * dash.
	 */
	private String groupName(int group)
	{ return group >= 0 && group < this.invNames.length ? this.invNames[group] : "-"; }

	private void cycleFace(Direction side)
	{
		int face = side.get3DDataValue();
		// Steps through the groups and then none, wrapping round; with two names the sequence is
		// 0, 1, 2 (none), 0.
		int next = (this.indexSide[face] + 1) % (this.invNames.length + 1);
		// When the menu is an ISidedMenu, the next render overwrites this from the menu, so the
		// shown group follows the menu's data.
		this.indexSide[face] = (byte) next;
		// The id packs face and group through ISidedMenu.buttonId; for example, face 2 with group
		// 1 gives 100 + 32 + 1 = 133.
		this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, ISidedMenu.buttonId(face, next));
	}

	private class FaceButton extends Button
	{
		private final Direction side;

		private FaceButton(int x, int y, Direction side)
		{
			// The label is the face name's first letter in upper case, for example N for north.
			super(x, y, FACE_SIZE, FACE_SIZE, Component.literal(side.getName().substring(0, 1).toUpperCase()), b -> GuiSidedContainer.this.cycleFace(side), DEFAULT_NARRATION);
			this.side = side;
		}

		@Override
		public void renderWidget(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks)
		{
			int x = this.getX(), y = this.getY();
			// Hover is taken from the mouse box, inclusive at the top-left and exclusive at the
			// bottom-right; render reads it for the config hover text.
			this.isHovered = mouseX >= x && mouseY >= y && mouseX < x + this.width && mouseY < y + this.height;
			GuiSidedContainer.this.renderFaceButton(gfx, this, this.side, mouseX, mouseY, partialTicks);
			// Centres the letter on the button, taking 8 pixels as the text height.
			gfx.drawCenteredString(GuiSidedContainer.this.font, this.getMessage(), x + this.width / 2, y + (this.height - 8) / 2, 0xFFFFFFFF);
		}
	}

	/** Lines of text wrapped to a width on a dark box; a null line is a small gap. */
	private static class InfoBox implements Renderable
	{
		/**
		 * Height given to a null line: a gap thinner than a full text line.
		 */
		private static final int GAP = 3;
		private final Font font;
		private final int x, y, width, height;
		private final List<String> lines = new ArrayList<>();

		private InfoBox(Font font, int x, int y, int width, int bottom, List<String> text)
		{
			this.font = font;
			this.x = x;
			this.width = width;
			// A null line passes through as a gap; any other line is word-wrapped into one or more
			// lines.
			for (String line : text) if (line == null) this.lines.add(null); else this.wrap(line);

			int height = 0;
			for (String line : this.lines) height += line == null ? GAP : font.lineHeight;
			this.height = height;
			// Lifts the box so it ends at bottom, but never above y 2. For example, y 120, bottom
			// 196 and 10 lines of 9 pixels (90) give min(120, 106) = 106.
			this.y = Math.max(2, Math.min(y, bottom - height));
		}

		/**
		 * Greedy wrap on single spaces: a word joins the current line while the result fits the
		 * width. A word wider than the width still gets a line of its own, and an empty input
		 * yields one empty line.
		 */
		private void wrap(String line)
		{
			String current = "";
			for (String word : line.split(" "))
			{
				String joined = current.isEmpty() ? word : current + " " + word;
				if (!current.isEmpty() && this.font.width(joined) > this.width)
				{
					this.lines.add(current);
					current = word;
				}
				else current = joined;
			}
			this.lines.add(current);
		}

		@Override
		public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks)
		{
			// The dark backdrop reaches 3 pixels left, right and above the text, but only 1 pixel
			// below it.
			gfx.fill(this.x - 3, this.y - 3, this.x + this.width + 3, this.y + this.height + 1, 0xE0101010);
			int ly = this.y;
			for (String line : this.lines)
			{
				if (line != null) gfx.drawString(this.font, line, this.x, ly, 0xFFFFFFFF);
				ly += line == null ? GAP : this.font.lineHeight;
			}
		}
	}
}
