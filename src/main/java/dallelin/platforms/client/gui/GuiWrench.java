/*
 * Screen for editing a range of platforms, with one row per preset, sorted by platform type. Each
 * row has buttons that cycle direction, sub-type and type, toggle removal and pick a replacement
 * item. The replacement items are taken from the player's inventory once, at construction. Enter
 * or the save button builds a tag holding only the fields each row changed, sends it with the edit
 * and place position sets, and closes the screen; Escape closes without sending.
 */
package dallelin.platforms.client.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.lwjgl.glfw.GLFW;

import dallelin.core.client.gui.GuiHelper;
import dallelin.core.platform.Services;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.misc.PlatformDataSet;
import dallelin.platforms.network.PacketWrenchEdit;

/** The range edit: per platform type in the range, direction, sub-type and type, removal or replacement. */
public class GuiWrench extends Screen
{
	/**
	 * Position sets handed over as given and sent back unchanged with the edits.
	 */
	private final Set<BlockPos> edit, place;
	private final List<Row> rows = new ArrayList<>();
	// One of each kind, to replace or place with
	private final List<ItemStack> stacks = new ArrayList<>();

	private final int xSize = 256;
	private final int ySize;
	private int guiLeft;
	private int guiTop;

	public GuiWrench(Map<EnumPlatformType, PlatformDataSet> presets, Set<BlockPos> edit, Set<BlockPos> place)
	{
		super(Component.translatable("gui.platforms.wrench.edit.title"));
		this.edit = edit;
		this.place = place;
		presets.values().stream().sorted(Comparator.comparing(PlatformDataSet::getType)).forEach(preset -> this.rows.add(new Row(preset)));
		// The panel grows by 20 pixels per row; 3 rows give 58 + 60 = 118.
		this.ySize = 58 + 20 * this.rows.size();

		// Needs a client player; items picked up while the screen is open are not listed.
		Inventory inventory = Minecraft.getInstance().player.getInventory();
		for (int slot = 0; slot < inventory.getContainerSize(); ++slot)
		{
			ItemStack stack = inventory.getItem(slot);
			// Only platform items are kept, one per distinct item and components, with a count of
			// 1.
			if (stack.getItem() instanceof ItemBlockPlatform && this.stacks.stream().noneMatch(known -> ItemStack.isSameItemSameComponents(known, stack)))
				this.stacks.add(stack.copyWithCount(1));
		}
	}

	@Override
	protected void init()
	{
		this.guiLeft = (this.width - this.xSize) / 2;
		this.guiTop = (this.height - this.ySize) / 2;
		// Rows start 30 pixels below the top; render draws each row's item at guiTop + 31 + 20 * i
		// to line up with them.
		int y = this.guiTop + 30;

		for (Row row : this.rows)
		{
			EnumPlatformType[] types = row.preset.getType().getAlternatives();
			// Each press turns the row's direction one step clockwise.
			this.addButton(this.guiLeft + 26, y, 36, true, () -> Component.literal(row.direction.getSerializedName()), () -> row.direction = row.direction.getClockWise());
			// The sub-type index wraps around: with 3 choices, index 2 goes back to 0. The button
			// is inactive when only one choice exists.
			this.addButton(this.guiLeft + 64, y, 60, row.subTypes.size() > 1, () -> Component.literal(row.subType.getSerializedName()), () -> row.subType = row.subTypes.get((row.subTypes.indexOf(row.subType) + 1) % row.subTypes.size()));
			// Type steps through the preset type's alternatives and wraps at the end; if the
			// current type is not in the array, indexOf gives -1 and the cycle restarts at index
			// 0.
			this.addButton(this.guiLeft + 126, y, 50, row.preset.getType().hasAlternatives(), () -> Component.translatable("block.platforms." + row.type.getSerializedName()), () -> row.type = types[(Arrays.asList(types).indexOf(row.type) + 1) % types.length]);
			this.addButton(this.guiLeft + 178, y, 30, true, () -> Component.translatable(row.remove ? "gui.platforms.wrench.edit.remove" : "gui.platforms.wrench.edit.keep"), () -> row.remove = !row.remove);
			// Item selection runs -1 (none), 0, 1 up to the last stack, then back to -1; with two
			// stacks this is -1, 0, 1, -1.
			this.addButton(this.guiLeft + 210, y, 40, !this.stacks.isEmpty(), () -> row.stackIndex < 0 ? Component.translatable("gui.platforms.wrench.edit.none") : this.stacks.get(row.stackIndex).getHoverName(), () -> row.stackIndex = row.stackIndex + 1 < this.stacks.size() ? row.stackIndex + 1 : -1);
			y += 20;
		}

		// The save button is centred under the last row.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.platforms.wrench.edit.save"), button -> this.save()).bounds(this.guiLeft + this.xSize / 2 - 40, y + 4, 80, 20).build());
	}

	private void addButton(int x, int y, int width, boolean active, Supplier<Component> label, Runnable action)
	{
		// The label is read again after the action, so the button shows the new value.
		Button button = Button.builder(label.get(), pressed -> { action.run(); pressed.setMessage(label.get()); }).bounds(x, y, width, 18).build();
		button.active = active;
		this.addRenderableWidget(button);
	}

	@Override
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks)
	{
		super.renderBackground(graphics, mouseX, mouseY, partialTicks);
		GuiHelper.drawTexture(graphics, this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize, Textures.WRENCH_EDIT.get());
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks)
	{
		super.render(graphics, mouseX, mouseY, partialTicks);
		graphics.drawCenteredString(this.font, this.title, this.width / 2, this.guiTop + 6, 0xFFFFFFFF);
		String[] headers = { "direction", "subtype", "type", "remove", "item" };
		// These x offsets match the button columns in init.
		int[] columns = { 26, 64, 126, 178, 210 };
		for (int i = 0; i < headers.length; ++i)
			graphics.drawString(this.font, Component.translatable("gui.platforms.wrench.edit." + headers[i]), this.guiLeft + columns[i], this.guiTop + 18, 0xFF8B8B8B);
		for (int i = 0; i < this.rows.size(); ++i)
			graphics.renderItem(this.rows.get(i).preset.getStack(), this.guiLeft + 6, this.guiTop + 31 + 20 * i);
	}

	@Override
	public boolean isPauseScreen()
	{ return false; }

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers)
	{
		// Escape is the screen's own: it closes without sending.
		if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER)
		{
			this.save();
			return true;
		}

		return super.keyPressed(keyCode, scanCode, modifiers);
	}

	private void save()
	{
		// Changes are gathered when saving, so every press made so far is included.
		Services.NETWORK.sendToServer(new PacketWrenchEdit(this.getChanges(), this.edit, this.place));
		this.onClose();
	}

	public CompoundTag getChanges()
	{
		CompoundTag changes = new CompoundTag();

		for (Row row : this.rows)
		{
			PlatformDataSet preset = row.preset;
			CompoundTag data = new CompoundTag();
			// Only fields that differ from the preset are written; an untouched row writes nothing
			// and is left out by the isEmpty check below.
			if (row.direction != preset.getDirection()) data.putByte("direction", (byte) row.direction.get2DDataValue());
			// Type and sub-type are written as enum ordinals in one byte each.
			if (row.type != preset.getType()) data.putByte("type", (byte) row.type.ordinal());
			if (row.subType != preset.getSubType()) data.putByte("subtype", (byte) row.subType.ordinal());
			if (row.remove) data.putBoolean("remove", true);
			if (row.stackIndex >= 0)
			{
				data.putBoolean("place", true);
				// The stack is saved with the client level's registry access, so a client level
				// must exist.
				data.put("stack", this.stacks.get(row.stackIndex).save(Minecraft.getInstance().level.registryAccess()));
			}
			// Rows are keyed by the preset's own type name, not the chosen type, so a type change
			// is still filed under the old name.
			if (!data.isEmpty()) changes.put(preset.getType().getSerializedName(), data);
		}

		return changes;
	}

	private static class Row
	{
		private final PlatformDataSet preset;
		private final List<EnumSubType> subTypes = new ArrayList<>();
		private Direction direction;
		private EnumPlatformType type;
		private EnumSubType subType;
		private boolean remove;
		// Index into stacks; -1 for none
		private int stackIndex = -1;

		private Row(PlatformDataSet preset)
		{
			this.preset = preset;
			this.direction = preset.getDirection();
			this.type = preset.getType();
			this.subType = preset.getSubType();
			// Sub-type choices come from the block's allowed values, when it offers any.
			if (preset.getState().getBlock() instanceof BlockPlatformBase block && block.getAllowedValues() != null) this.subTypes.addAll(block.getAllowedValues());
			// The current sub-type is always one of the choices, put first if missing, so indexOf
			// in init never returns -1.
			if (!this.subTypes.contains(this.subType)) this.subTypes.add(0, this.subType);
		}
	}
}
