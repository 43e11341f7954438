/*
 * Client screen for the PlatFormer container, drawn in the three modes of the GuiSidedContainer
 * base: normal, info and config. Normal mode draws the full background and a preview of the
 * platformer's item entity. Info and config modes draw only the upper strip, plus translucent
 * coloured boxes labelled with Roman numerals. The box colours match the numerals in the info box
 * text and the side colours on the face buttons. Two ButtonIndex arrows step the selected platform
 * type by sending a container button click.
 */
package dallelin.platforms.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;

import dallelin.core.client.ClientStringUtil;
import dallelin.core.client.gui.EntityGuiItem;
import dallelin.core.client.gui.GuiHelper;
import dallelin.core.client.gui.GuiSidedContainer;
import dallelin.core.client.gui.RenderGuiItem;
import dallelin.platforms.common.inventory.ContainerPlatFormer;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;

public class GuiPlatFormer extends GuiSidedContainer<ContainerPlatFormer>
{
	/**
	 * Translations are looked up once per screen instance, at construction.
	 */
	private final String TEXT_STORAGE  = I18n.get("gui.platforms.platformer.slot.storage.info");
	private final String TEXT_CRAFT    = I18n.get("gui.platforms.platformer.slot.craft.info");
	private final String TEXT_DECON    = I18n.get("gui.platforms.platformer.slot.decon.info");
	private final String TEXT_BUFFER   = I18n.get("gui.platforms.platformer.slot.buffer.info");
	private final String TEXT_MATERIAL = I18n.get("gui.platforms.platformer.slot.material.info");
	private final String TEXT_SELECT   = I18n.get("gui.platforms.platformer.button.select.info");
	private final String TEXT_PREVIEW  = I18n.get("gui.platforms.platformer.preview.info");

	public GuiPlatFormer(final ContainerPlatFormer inventorySlotsIn, final Inventory playerInv, final Component component)
	{
		super(inventorySlotsIn, false, playerInv, component);

		this.imageWidth = 182;
		this.imageHeight = 194;

		this.invNames = ClientStringUtil.translateAll(
			"gui.platforms.platformer.basic",
			"gui.platforms.platformer.decon",
			"gui.platforms.platformer.output",
			"gui.platforms.platformer.storage"
		);
	}

	@Override
	protected List<String> getInfoBoxText()
	{
		// Each entry starts with a Roman numeral in the formatting colour of its guide box, then
		// §r to reset; for example, §9 is the same blue as the 0x805555ff box I. Null entries sit
		// between the numbered lines.
		List<String> info = new ArrayList<>();
		info.add("\u00a79I:\u00a7r " + this.TEXT_STORAGE);
		info.add(null);
		info.add("\u00a7eII:\u00a7r " + this.TEXT_CRAFT);
		info.add(null);
		info.add("\u00a71III:\u00a7r " + this.TEXT_DECON);
		info.add(null);
		info.add("\u00a76IV:\u00a7r " + this.TEXT_BUFFER);
		info.add(null);
		info.add("\u00a73V:\u00a7r " + this.TEXT_MATERIAL);
		info.add(null);
		info.add("\u00a7aVI:\u00a7r " + this.TEXT_SELECT);
		info.add(null);
		info.add("\u00a72VII:\u00a7r " + this.TEXT_PREVIEW);
		return info;
	}

	@Override
	public void initSidedContainer()
	{
		// The arrow buttons sit exactly over the two 6 by 42 arrow textures that drawGuide paints
		// in info and config modes. The left one steps back and the right one steps forward.
		this.addRenderableWidget(new ButtonIndex(this.leftPos + 35, this.topPos + 16, -1));
		this.addRenderableWidget(new ButtonIndex(this.leftPos + 87, this.topPos + 16, 1));
	}

	private void drawCommon(final GuiGraphics gfx, final ResourceLocation gui)
	{
		// Upper 182 by 98 background strip, drawn in every mode.
		GuiHelper.drawTexture(gfx, this.leftPos, this.topPos, 0, 60, 182, 98, gui);
	}

	@Override
	protected void drawNormal(final GuiGraphics gfx, final float partialTicks, final int mouseX, final int mouseY)
	{
		ResourceLocation gui = Textures.PLATFORMER.get();

		// Draw Background
		this.drawCommon(gfx, gui);
		// Lower 98-high strip stacked directly below the first; it is drawn only in normal mode.
		GuiHelper.drawTexture(gfx, this.leftPos, this.topPos + 98, 0, 158, 182, 98, gui);

		// The preview is skipped while the platformer has no item entity.
		EntityGuiItem entity = this.menu.platformer.getEntity();
		if (entity != null)
		{
			Item item = entity.getItem().getItem();
			int y = this.topPos + 64;
			// Roof platform items are drawn 6 pixels higher, for example at topPos + 58 instead of
			// topPos + 64.
			if (item instanceof ItemBlockPlatform && ((ItemBlockPlatform) item).getPlatformType().isRoof()) y -= 6;
			RenderGuiItem.render(entity, gfx, true, 175F, 0F, 0F, this.leftPos + 64, y, 50F, -100F, 100F, 100F);
		}
	}

	private void drawGuide(final GuiGraphics gfx, final ResourceLocation gui)
	{
		// Idle arrow frames, the same texture sources ButtonIndex uses when not hovered (u 220
		// left, 238 right).
		GuiHelper.drawTexture(gfx, this.leftPos + 35, this.topPos + 16, 220, 214, 6, 42, gui);
		GuiHelper.drawTexture(gfx, this.leftPos + 87, this.topPos + 16, 238, 214, 6, 42, gui);

		// Guide boxes use 0x80 alpha so the background shows through. Each colour matches its
		// numeral's colour in getInfoBoxText and the side colours in renderFaceButton.
		GuiHelper.drawRect(gfx, this.leftPos + 10, this.topPos + 70, this.leftPos + 172, this.topPos + 88, 0x805555ff); // I
		GuiHelper.drawRect(gfx, this.leftPos + 120, this.topPos + 26, this.leftPos + 142, this.topPos + 48, 0x80ffff55); // II
		GuiHelper.drawRect(gfx, this.leftPos + 154, this.topPos + 42, this.leftPos + 172, this.topPos + 59, 0x800000aa); // III
		GuiHelper.drawRect(gfx, this.leftPos + 145, this.topPos + 15, this.leftPos + 163, this.topPos + 33, 0x80ffaa00); // IV
	}

	private void drawGuideText(final GuiGraphics gfx, final boolean info)
	{
		gfx.drawCenteredString(this.font, "I", this.leftPos + 91, this.topPos + 75, 0xffffffff);
		gfx.drawCenteredString(this.font, "II", this.leftPos + 131, this.topPos + 33, 0xffffffff);
		gfx.drawCenteredString(this.font, "III", this.leftPos + 163, this.topPos + 46, 0xffffffff);
		gfx.drawCenteredString(this.font, "IV", this.leftPos + 154, this.topPos + 20, 0xffffffff);

		// Labels V to VII appear only in info mode, where their boxes are drawn.
		if (info)
		{
			gfx.drawCenteredString(this.font, "V", this.leftPos + 19, this.topPos + 33, 0xffffffff);
			gfx.drawCenteredString(this.font, "VI", this.leftPos + 64, this.topPos + 6, 0xffffffff);
			gfx.drawCenteredString(this.font, "VII", this.leftPos + 64, this.topPos + 33, 0xffffffff);
		}
	}

	@Override
	protected void drawInfo(final GuiGraphics gfx, final float partialTicks, final int mouseX, final int mouseY)
	{
		ResourceLocation gui = Textures.PLATFORMER.get();

		// Draw Background
		this.drawCommon(gfx, gui);
		this.drawGuide(gfx, gui);

		// Box VI covers both arrow buttons, and lines join them across the top at topPos + 9.
		GuiHelper.drawRect(gfx, this.leftPos + 10, this.topPos + 19, this.leftPos + 28, this.topPos + 55, 0x8000aaaa); // V
		GuiHelper.drawRect(gfx, this.leftPos + 35, this.topPos + 16, this.leftPos + 41, this.topPos + 58, 0x8055ff55); // VI
		GuiHelper.drawRect(gfx, this.leftPos + 87, this.topPos + 16, this.leftPos + 93, this.topPos + 58, 0x8055ff55); // VI
		gfx.hLine(this.leftPos + 37, this.leftPos + 90, this.topPos + 9, 0x8055ff55); // VI
		gfx.vLine(this.leftPos + 37, this.topPos + 9, this.topPos + 16, 0x8055ff55); // VI
		gfx.vLine(this.leftPos + 90, this.topPos + 9, this.topPos + 16, 0x8055ff55); // VI
		GuiHelper.drawRect(gfx, this.leftPos + 42, this.topPos + 15, this.leftPos + 86, this.topPos + 59, 0x8000aa00); // VII

		// The info box is drawn before the labels, so the numerals stay on top of it.
		if (this.infoBox != null) this.infoBox.render(gfx, mouseX, mouseY, partialTicks);
		this.drawGuideText(gfx, true);
	}

	@Override
	protected void drawConfig(final GuiGraphics gfx, final float partialTicks, final int mouseX, final int mouseY)
	{
		ResourceLocation gui = Textures.PLATFORMER.get();

		// Draw Background
		this.drawCommon(gfx, gui);
		this.drawGuide(gfx, gui);
		this.drawGuideText(gfx, false);
	}

	@Override
	protected void renderFaceButton(final GuiGraphics gfx, final AbstractWidget button, final Direction side, final int mouseX, int mouseY, final float partialTicks)
	{
		int x = button.getX();
		int y = button.getY();

		// The side's index is read from the per-side array. The colours reuse the guide palette:
		// yellow II, gold IV, blue I, dark blue III.
		byte index = this.indexSide[side.get3DDataValue()];
		if (index == 0 || index == 2)
		{
			// Index 0 fills all three layers: yellow base, gold left half, then blue over the
			// bottom half, so the lower left quadrant ends blue. Index 2 stops after the gold
			// half.
			GuiHelper.drawRect(gfx, x, y, x + button.getWidth(), y + button.getHeight(), 0xffffff55); // Base Colour
			GuiHelper.drawRect(gfx, x, y, x + button.getWidth() / 2, y + button.getHeight(), 0xffffaa00); // Secondary Color
			if (index == 0) GuiHelper.drawRect(gfx, x, y + button.getHeight() / 2, x + button.getWidth(), y + button.getHeight(), 0xff5555ff); // Tertiary Color
		}
		else
		{
			// Index 1 is dark blue, index 3 is blue, and any other index shows translucent black.
			int c = index == 1 ? 0xff0000aa : (index == 3 ? 0xff5555ff : 0x80000000);
			GuiHelper.drawRect(gfx, x, y, x + button.getWidth(), y + button.getHeight(), c);
		}
	}

	private class ButtonIndex extends Button
	{
		/**
		 * Step applied to the platform index; it is -1 or 1 as built in initSidedContainer.
		 */
		private int shift;

		private ButtonIndex(int x, int y, int shift)
		{
			super(x, y, 6, 42, Component.empty(), null, DEFAULT_NARRATION);
			this.shift = shift;
		}

		@Override
		public void onPress()
		{
			// Hover is recomputed in renderWidget, so a press only counts if the last rendered
			// frame had the mouse over this button.
			if (this.isHovered)
			{
				int index = GuiPlatFormer.this.menu.getPlatformIndex();
				int max = EnumPlatformType.values().length - 1;
				index += this.shift;
				// Wraps at both ends: stepping back from 0 gives max, and forward from max gives
				// 0. For example, with 5 types max is 4, so 4 + 1 becomes 0.
				index = index < 0 ? max : (index > max ? 0 : index);
				// The new index is sent as the button id rather than set locally; the next press
				// reads the current value back from the menu.
				GuiPlatFormer.this.minecraft.gameMode.handleInventoryButtonClick(GuiPlatFormer.this.menu.containerId, index);
			}
		}

		@Override
		public void renderWidget(GuiGraphics gfx, final int mouseX, final int mouseY, final float partialTicks)
		{
			int x = this.getX();
			int y = this.getY();
			this.isHovered = mouseX >= x && mouseY >= y && mouseX < x + this.width && mouseY < y + this.height;

			// The right arrow uses frames 18 pixels further along: u 238, 244 and 250, against
			// 220, 226 and 232 for the left arrow.
			int index = this.shift > 0 ? 18 : 0;

			// The pressed frame needs both hover and a held left mouse button; hover alone gives
			// the middle frame.
			if (this.isHovered && Minecraft.getInstance().mouseHandler.isLeftPressed()) GuiHelper.drawTexture(gfx, x, y, 232 + index, 214, this.width, this.height, Textures.PLATFORMER.get());
			else if (this.isHovered) GuiHelper.drawTexture(gfx, x, y, 226 + index, 214, this.width, this.height, Textures.PLATFORMER.get());
			else GuiHelper.drawTexture(gfx, x, y, 220 + index, 214, this.width, this.height, Textures.PLATFORMER.get());
		}
	}
}
