/*
 * Lays out the Platformer's menu over the tile's inventory and the player's, and mirrors the
 * chosen platform type and six face groups to the client through seven data slots backed by the
 * tile. Button clicks pick a platform type or set a face's group on the tile. Shift-clicks move
 * stacks between the tile's slots and the player's, and shift-clicking the output hands its whole
 * stack to the player.
 */
package dallelin.platforms.common.inventory;

import java.util.function.Predicate;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import dallelin.core.common.Function;
import dallelin.core.common.inventory.ISidedMenu;
import dallelin.platforms.Roster;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

/** The Platformer's menu. */
public class ContainerPlatFormer extends AbstractContainerMenu implements ISidedMenu
{
	public final TileEntityPlatFormer platformer;
	private final ContainerData data;

	public ContainerPlatFormer(int id, Inventory playerInv, TileEntityPlatFormer platformer)
	{
		super(Roster.Containers.PLATFORMER.get(), id);
		this.platformer = platformer;

		InventoryPlatFormer inv = platformer.getInventory();
		// Materials must be block items but not platforms, so a finished platform cannot go back
		// in as a texture.
		Predicate<ItemStack> material = stack -> stack.getItem() instanceof BlockItem && !(stack.getItem() instanceof ItemBlockPlatform);
		// Menu slots 0 to 13 map to tile slots 0, 1, 3, 4, 5 and 6 to 14, with no menu slot for
		// tile slot 2. Menu slots from 14 onward are the player's.
		this.addSlot(new SlotFiltered(inv, 0, 11, 20, material));
		this.addSlot(new SlotFiltered(inv, 1, 11, 38, material));
		// These two slots refuse any placed item; items can only be taken out.
		this.addSlot(new SlotFiltered(inv, 3, 123, 29, stack -> false));
		this.addSlot(new SlotFiltered(inv, 4, 146, 16, stack -> false));
		this.addSlot(new SlotFiltered(inv, 5, 155, 43, stack -> stack.getItem() instanceof ItemBlockPlatform));
		for (int slot = 0; slot < 9; ++slot) this.addSlot(new Slot(inv, slot + 6, 11 + slot * 18, 71));

		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.addSlot(new Slot(playerInv, column + row * 9 + 9, 11 + column * 18, 112 + row * 18));
		for (int column = 0; column < 9; ++column) this.addSlot(new Slot(playerInv, column, 11 + column * 18, 170));

		// 0 the platform index, 1 to 6 the face groups (3D data value order)
		this.data = new ContainerData()
		{
			@Override
			public int get(int index)
			{ return index == 0 ? platformer.getPlatformIndex() : platformer.getSide(Direction.from3DDataValue(index - 1)); }

			@Override
			public void set(int index, int value)
			{
				if (index == 0) platformer.setPlatformIndex(value);
				else platformer.setSide(Direction.from3DDataValue(index - 1), (byte) value);
			}

			@Override
			public int getCount()
			{ return 7; }
		};
		this.addDataSlots(this.data);
	}

	public int getPlatformIndex()
	{ return this.data.get(0); }

	@Override
	public byte getSide(int face)
	{ return (byte) this.data.get(face + 1); }

	@Override
	public boolean clickMenuButton(Player player, int id)
	{
		int face = ISidedMenu.faceOf(id);
		// The low four bits of the offset from FACE_BUTTON_BASE give the group, e.g. an offset of
		// 35 gives 3. Only groups 0 to 4 are accepted.
		int group = (id - ISidedMenu.FACE_BUTTON_BASE) & 15;

		// Platform ids are tested first, so any id below the type count selects a platform
		// whatever faceOf returns for it.
		if (id >= 0 && id < EnumPlatformType.values().length)
			this.platformer.setPlatformIndex(id);
		else if (face >= 0 && group < 5)
			this.platformer.setSide(Direction.from3DDataValue(face), (byte) group);
		else
			return false;

		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index)
	{
		Slot slot = this.slots.get(index);
		if (!slot.hasItem()) return ItemStack.EMPTY;

		// Taking the craft output crafts once.
		if (index == 2)
		{
			Function.giveItem(player, slot.remove(slot.getItem().getCount()));
			return ItemStack.EMPTY;
		}

		ItemStack stack = slot.getItem();
		ItemStack copy = stack.copy();
		// Tile stacks go to the player's slots, filling from the end. Player stacks try the
		// materials, then the platform input and storage. The single | runs both moves, so what
		// the first leaves goes to the second, and either one moving anything counts.
		if (index < 14 ? !this.moveItemStackTo(stack, 14, this.slots.size(), true) : !(this.moveItemStackTo(stack, 0, 2, false) | this.moveItemStackTo(stack, 4, 14, false))) return ItemStack.EMPTY;

		if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
		else slot.setChanged();
		return copy;
	}

	@Override
	public boolean stillValid(Player player)
	{ return !this.platformer.isRemoved() && player.distanceToSqr(Vec3.atCenterOf(this.platformer.getBlockPos())) <= 64D; }

	private static class SlotFiltered extends Slot
	{
		private final Predicate<ItemStack> filter;

		private SlotFiltered(Container inv, int index, int x, int y, Predicate<ItemStack> filter)
		{
			super(inv, index, x, y);
			this.filter = filter;
		}

		@Override
		public boolean mayPlace(ItemStack stack)
		{ return this.filter.test(stack); }
	}
}
