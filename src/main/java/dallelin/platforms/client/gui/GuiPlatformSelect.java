/*
 * Client screen that lets a player holding a wrench step through the sub-types a platform block
 * allows and pick one. The constructor builds one item stack for each allowed sub-type, copied
 * from the platform's current textures. It records where the block's current sub-type sits in that
 * list, as both the starting and the selected index. Scrolling, arrow keys and Space move the
 * selection with wrap-around, and render draws the selected stack large with up to three
 * neighbours on each side. Enter or a right click calls setPlatform, which sends the choice to the
 * server only if it changed, swings the wrench and closes the screen.
 */
package dallelin.platforms.client.gui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.lwjgl.glfw.GLFW;

import dallelin.core.client.gui.EntityGuiItem;
import dallelin.core.client.gui.GuiHelper;
import dallelin.core.client.gui.RenderGuiItem;
import dallelin.core.common.ToolHelper;
import dallelin.core.platform.Services;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.component.TextureDual;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;
import dallelin.platforms.network.PacketPlatformSelect;

public class GuiPlatformSelect extends Screen
{
	/**
	 * Labels are translated once, when the screen is built, so a language change shows only the
	 * next time the screen opens.
	 */
	private final String TEXT_BACK  = I18n.get("gui.platforms.wrench.select.back"), TEXT_NEXT  = I18n.get("gui.platforms.wrench.select.next");
	private final String TEXT_FIRST = I18n.get("gui.platforms.wrench.select.first"), TEXT_SAVE  = I18n.get("gui.platforms.wrench.select.save");

	private final Player player;
	private final Level world;
	private final BlockPos pos;
	/**
	 * Entity wrapper around the selected stack, used for the large 3D preview; updateDisplayItem
	 * rebuilds it whenever index changes.
	 */
	private EntityGuiItem displayItem = null;
	private final List<ItemStack> types;
	/**
	 * start is the list position of the block's sub-type when the screen opened, and index is the
	 * current selection; both stay within 0..listSize-1.
	 */
	private int start, index;
	private final int listSize;

	private final int xSize = 182;
	private final int ySize = 110;
	private int guiLeft;
	private int guiTop;
	/**
	 * Creation time of the screen; mouseClicked ignores right clicks until more than 25 ms after
	 * it.
	 */
	private final long debounce = System.currentTimeMillis();

	public GuiPlatformSelect(Player player, Level world, BlockPos pos, EnumPlatformType platformType, TileEntityPlatformBase platform)
	{
		super(Component.empty());
		this.player = player;
		this.world = world;
		this.pos = pos;

		Collection<EnumSubType> values = null;

		EnumSubType current = null;

		Block block = platform.getBlockState().getBlock();

		// Only a BlockPlatformBase supplies allowed values; any other block leaves values null,
		// and the constructor throws.
		if (block instanceof BlockPlatformBase)
		{
			values = ((BlockPlatformBase) block).getAllowedValues();
			current = BlockPlatformBase.getPlatformSubType(platform.getBlockState());
		}

		if (values == null)
			throw new Error("Unexpected Platform");

		start = 0;
		int index = 0;

		// Finds the position of the current sub-type, and start stays 0 if it is absent; for
		// example, values [A, B, C] with current C gives start 2.
		for (EnumSubType subType : values)
		{
			if (subType == current)
			{
				start = index;
				break;
			}

			++index;
		}

		this.index = start;

		TextureDual textures = platform.getTextures();
		ItemStack base = ItemBlockPlatform.createStack(platformType, textures.base(), textures.over());

		types = new ArrayList<>();

		// Each entry is a copy of the base stack, so setting its sub-type leaves the others
		// unchanged. An empty value list would make updateDisplayItem's get(0) throw.
		for (EnumSubType value : values)
		{
			ItemStack stack = base.copy();
			ItemBlockPlatform.setSubType(stack, value);
			types.add(stack);
		}

		this.listSize = types.size();

		updateDisplayItem();
	}

	@Override
	public void init()
	{
		super.init();
		// Centres the 182x110 panel; a screen 400 pixels wide gives guiLeft (400 - 182) / 2 = 109.
		this.guiLeft = (this.width - this.xSize) / 2;
		this.guiTop = (this.height - this.ySize) / 2;
	}

	private void updateDisplayItem()
	{
		this.displayItem = new EntityGuiItem(this.world, 0D, 0D, 0D, this.types.get(this.index));
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks)
	{
		this.renderBackground(graphics, mouseX, mouseY, partialTicks);
		GuiHelper.drawTexture(graphics, this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize, Textures.WRENCH_SELECT.get());
		final int centerX = this.guiLeft + this.xSize / 2, centerY = this.guiTop + this.ySize / 2;
		// Shows a one-based counter, such as "3 / 5" when index is 2.
		graphics.drawCenteredString(this.font, "" + (this.index + 1) + " / " + this.listSize, centerX, centerY + 5, 0xFFFF8800);

		graphics.drawCenteredString(this.font, this.TEXT_BACK, centerX, centerY + 14, 0xFF8B8B8B);
		graphics.drawCenteredString(this.font, this.TEXT_NEXT, centerX, centerY + 22, 0xFF8B8B8B);
		graphics.drawCenteredString(this.font, this.TEXT_FIRST, centerX, centerY + 30, 0xFF8B8B8B);
		graphics.drawCenteredString(this.font, this.TEXT_SAVE, centerX, centerY + 38, 0xFF8B8B8B);

		if (this.displayItem != null) RenderGuiItem.render(this.displayItem, graphics, true, 130F, 0F, 0F, this.guiLeft + 91, this.guiTop + 52, 50F, -90F, 90F, 90F);

		int count = this.types.size();

		// Neighbour thumbnails appear in pairs only for longer lists: one pair above 1 entry, two
		// above 4, three above 6, spaced 18 pixels apart. With 4 entries, offsets -2 and +2 would
		// land on the same stack.
		if (count > 1)
		{
			graphics.renderItem(this.types.get(getOffsetIndex(-1)), this.guiLeft + 52, this.guiTop + 34);
			graphics.renderItem(this.types.get(getOffsetIndex(+1)), this.guiLeft + 114, this.guiTop + 34);
		}

		if (count > 4)
		{
			graphics.renderItem(this.types.get(getOffsetIndex(-2)), this.guiLeft + 34, this.guiTop + 34);
			graphics.renderItem(this.types.get(getOffsetIndex(+2)), this.guiLeft + 132, this.guiTop + 34);
		}

		if (count > 6)
		{
			graphics.renderItem(this.types.get(getOffsetIndex(-3)), this.guiLeft + 16, this.guiTop + 34);
			graphics.renderItem(this.types.get(getOffsetIndex(+3)), this.guiLeft + 150, this.guiTop + 34);
		}
	}

	// Wraps around the list in both directions
	private int getOffsetIndex(int offset)
	{
		// Math.floorMod keeps the result non-negative: index 0 with offset -1 and size 5 gives 4,
		// and index 4 with offset +1 gives 0.
		return Math.floorMod(this.index + offset, this.listSize);
	}

	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double hScroll, double vScroll)
	{
		// Scrolling down (negative vScroll) moves to the next entry and scrolling up moves to the
		// previous one; the event still reaches Screen afterwards.
		if (vScroll < 0D)
		{
			this.index = getOffsetIndex(1);
			updateDisplayItem();
		}
		else if (vScroll > 0D)
		{
			this.index = getOffsetIndex(-1);
			updateDisplayItem();
		}

		return super.mouseScrolled(mouseX, mouseY, hScroll, vScroll);
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		// Only right clicks (button 1) save; other clicks return false without being passed to
		// Screen.
		if (button == 1 && System.currentTimeMillis() > this.debounce + 25)
		{
			setPlatform();
			return true;
		}

		return false;
	}

	@Override
	public boolean isPauseScreen()
	{
		return false;
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers)
	{
		switch (keyCode)
		{
			case GLFW.GLFW_KEY_ENTER:
			case GLFW.GLFW_KEY_KP_ENTER:
				setPlatform();
				return true;
			case GLFW.GLFW_KEY_SPACE:
				// Space returns the selection to the sub-type the block had when the screen
				// opened.
				this.index = this.start;
				updateDisplayItem();
				return true;
			case GLFW.GLFW_KEY_RIGHT:
			case GLFW.GLFW_KEY_UP:
				this.index = getOffsetIndex(1);
				updateDisplayItem();
				return true;
			case GLFW.GLFW_KEY_LEFT:
			case GLFW.GLFW_KEY_DOWN:
				this.index = getOffsetIndex(-1);
				updateDisplayItem();
				return true;
		}

		return super.keyPressed(keyCode, scanCode, modifiers);
	}

	private void setPlatform()
	{
		// An unchanged selection sends nothing; the packet carries the sub-type's ordinal and the
		// block position.
		if (this.index != this.start)
		{
			Services.NETWORK.sendToServer(new PacketPlatformSelect(ItemBlockPlatform.getSubType(this.types.get(this.index)).ordinal(), this.pos));
		}

		InteractionHand[] hands = InteractionHand.values();

		// Swings only the first hand, in InteractionHand order, that holds a wrench.
		for (InteractionHand hand : hands)
		{
			ItemStack stack = this.player.getItemInHand(hand);

			if (ToolHelper.isWrench(stack))
			{
				this.player.swing(hand);
				break;
			}
		}

		this.minecraft.player.closeContainer();
	}
}
