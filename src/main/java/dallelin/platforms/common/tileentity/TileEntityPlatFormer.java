/*
 * Holds the Platformer's inventory, its chosen platform type and one group byte per face, and
 * derives the craft preview and output from the material slots. onInventoryChanged, on the server,
 * first turns platforms in slot 5 back into materials in storage slots 6 to 14. On both sides it
 * then rebuilds the preview and puts the output stack in slot 3, and on the server it syncs the
 * tile.
 */
package dallelin.platforms.common.tileentity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.core.client.gui.EntityGuiItem;
import dallelin.core.common.Function;
import dallelin.core.common.tileentity.TileEntityBase;
import dallelin.platforms.Platforms;
import dallelin.platforms.Roster;
import dallelin.platforms.common.component.TextureDual;
import dallelin.platforms.common.inventory.InventoryPlatFormer;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;

/** The Platformer; face groups: 0 basic, 1 deconstruct, 2 output, 3 storage, 4 none. */
public class TileEntityPlatFormer extends TileEntityBase
{
	private final InventoryPlatFormer inventory = new InventoryPlatFormer(this);
	/**
	 * Indexed by Direction's 3D data value; each byte holds one of the face groups listed above.
	 */
	private final byte[] sides = new byte[6];
	private int platformIndex = 0;

	private ItemStack output = ItemStack.EMPTY;
	private ItemStack preview = ItemStack.EMPTY;
	private EntityGuiItem entity = null;

	public TileEntityPlatFormer(BlockPos pos, BlockState state)
	{ super(Roster.Tiles.PLATFORMER.get(), pos, state); }

	public InventoryPlatFormer getInventory()
	{ return this.inventory; }

	public int getPlatformIndex()
	{ return this.platformIndex; }

	public void setPlatformIndex(int index)
	{
		this.platformIndex = index;
		// The output depends on this index, and the change is reported through the inventory
		// rather than only the tile.
		this.inventory.setChanged();
	}

	public byte getSide(@Nullable Direction side)
	{ return side == null ? 0 : this.sides[side.get3DDataValue()]; }

	public void setSide(Direction side, byte group)
	{
		this.sides[side.get3DDataValue()] = group;
		this.setChanged();
		Platforms.CAPABILITY_DEVALID_INATOR.accept(this);
	}

	// The over slot may be empty, then the base serves both.
	public boolean canCraft()
	{
		ItemStack over = this.inventory.getItem(1);
		return this.inventory.getItem(0).getItem() instanceof BlockItem && (over.isEmpty() || over.getItem() instanceof BlockItem);
	}

	public void doCraft()
	{
		for (int slot = 0; slot < 2; ++slot)
			if (!this.inventory.getItem(slot).isEmpty()) this.inventory.getItem(slot).shrink(1);
	}

	public ItemStack getOutputItem()
	{ return this.output.copy(); }

	public EntityGuiItem getEntity()
	{
		// Built lazily from the preview. onInventoryChanged clears it so the next call shows the
		// new preview, and it stays null while the preview is empty.
		if (this.entity == null && !this.preview.isEmpty()) this.entity = new EntityGuiItem(this.level, 0D, 0D, 0D, this.preview);
		return this.entity;
	}

	public void onInventoryChanged(ItemStack[] contents)
	{
		boolean server = this.level != null && !this.level.isClientSide();
		if (server) deconstruct(contents);

		EnumPlatformType type = EnumPlatformType.byIndex(this.platformIndex);
		ItemStack base = this.canCraft() ? contents[0].copyWithCount(1) : ItemStack.EMPTY;
		// With no over material the base serves both, e.g. oak planks alone give textures of
		// planks and planks; at a craft amount of 4 the output is 4 such platforms.
		ItemStack over = contents[1].isEmpty() ? base : contents[1].copyWithCount(1);
		this.preview = ItemBlockPlatform.createStack(type, base, base.isEmpty() ? ItemStack.EMPTY : over);
		this.output = base.isEmpty() ? ItemStack.EMPTY : this.preview.copyWithCount(type.getCraftAmount());
		contents[3] = this.output.copy();
		this.entity = null;

		if (server) Function.syncTile(this);
	}

	// Per craft amount of platforms, one of each material goes to storage while it has room.
	private static void deconstruct(ItemStack[] contents)
	{
		ItemStack stack = contents[5];
		TextureDual textures = stack.get(Roster.Components.TEXTURE_DATA.get());
		if (!(stack.getItem() instanceof ItemBlockPlatform platform) || textures == null) return;

		int amount = platform.getPlatformType().getCraftAmount();
		// An over equal to the base is skipped, so a one-material platform returns one item per
		// batch.
		ItemStack over = ItemStack.isSameItemSameComponents(textures.base(), textures.over()) ? ItemStack.EMPTY : textures.over();
		if (textures.base().isEmpty() && over.isEmpty()) return;

		// E.g. 8 platforms of stone and glass at a craft amount of 4 run twice, storing 2 stone
		// and 2 glass and emptying the slot, given room.
		while (stack.getCount() >= amount)
		{
			ItemStack[] storage = new ItemStack[9];
			for (int slot = 0; slot < 9; ++slot) storage[slot] = contents[slot + 6].copy();
			// Storing into copies means that when the second material finds no room, the real
			// storage and the platform stack stay as they were.
			if (!store(storage, textures.base()) || !store(storage, over)) return;

			System.arraycopy(storage, 0, contents, 6, 9);
			stack.shrink(amount);
		}
	}

	private static boolean store(ItemStack[] storage, ItemStack material)
	{
		// An empty material needs no room and counts as stored. Otherwise a matching stack with
		// room grows first, then the first empty slot takes one item.
		if (material.isEmpty()) return true;

		for (ItemStack stack : storage)
			if (ItemStack.isSameItemSameComponents(stack, material) && stack.getCount() < stack.getMaxStackSize())
			{
				stack.grow(1);
				return true;
			}

		for (int slot = 0; slot < storage.length; ++slot)
			if (storage[slot].isEmpty())
			{
				storage[slot] = material.copyWithCount(1);
				return true;
			}

		return false;
	}

	@Override
	protected void buildNBT(CompoundTag nbtTag, HolderLookup.Provider provider)
	{
		this.inventory.save(nbtTag, provider);
		nbtTag.putInt("platform", this.platformIndex);
		nbtTag.putByteArray("sides", this.sides);
	}

	@Override
	protected void processNBT(CompoundTag nbtTag, HolderLookup.Provider provider)
	{
		this.inventory.load(nbtTag, provider);
		byte[] sides = nbtTag.getByteArray("sides");
		// Only as many bytes as both arrays hold are copied, so a short or missing array leaves
		// the remaining faces unchanged.
		System.arraycopy(sides, 0, this.sides, 0, Math.min(sides.length, this.sides.length));
		// Loaded through setPlatformIndex so the inventory is marked changed too.
		this.setPlatformIndex(nbtTag.getInt("platform"));
	}
}
