package dallelin.platforms.common.misc;

import javax.annotation.Nonnull;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public enum EnumTorchType implements StringRepresentable
{
	NONE("none", null),
	REDSTONE_OFF("redstone_off", Blocks.REDSTONE_TORCH),
	REDSTONE_ON("redstone_on", Blocks.REDSTONE_TORCH),
	LIGHT("light", Blocks.TORCH),
	GLOWSTONE("glowstone", Items.GLOWSTONE_DUST),
	LAMP_OFF("lamp_off", Items.GLOWSTONE_DUST),
	LAMP_ON("lamp_on", Items.GLOWSTONE_DUST),
	SOUL("soul", Blocks.SOUL_TORCH),
	SOULSTONE("soulstone", Items.GLOWSTONE_DUST);

	private final String name;
	private final ItemStack stack;

	/**
	 * Accepts a Block, an Item or null; anything else, including the null for NONE, becomes
	 * ItemStack.EMPTY.
	 */
	EnumTorchType(String name, Object object)
	{
		this.name = name;
		this.stack = object instanceof Block block ? new ItemStack(block) : object instanceof Item item ? new ItemStack(item) : ItemStack.EMPTY;
	}

	@Override
	public String getSerializedName() { return this.name; }

	@Override
	public String toString() { return this.name; }

	/**
	 * The stack held by the constant is never returned itself, since every caller would then share
	 * it.
	 */
	@Nonnull
	public ItemStack getItemStack()
	{
		return !this.stack.isEmpty() ? this.stack.copy() : ItemStack.EMPTY;
	}

	/**
	 * True for GLOWSTONE, LAMP_OFF, LAMP_ON and SOULSTONE, the constants built from
	 * Items.GLOWSTONE_DUST.
	 */
	public boolean isUpgrade()
	{
		return !this.stack.isEmpty() && this.stack.getItem() == Items.GLOWSTONE_DUST;
	}

	/**
	 * Maps each upgrade to the type it builds on: LAMP_OFF and LAMP_ON to REDSTONE_ON, GLOWSTONE
	 * to LIGHT, SOULSTONE to SOUL. All others give ItemStack.EMPTY.
	 */
	@Nonnull
	public ItemStack getBaseItemStack()
	{
		return (this == EnumTorchType.LAMP_OFF || this == EnumTorchType.LAMP_ON) ? EnumTorchType.REDSTONE_ON.getItemStack()
				: this == EnumTorchType.GLOWSTONE ? EnumTorchType.LIGHT.getItemStack()
				: this == EnumTorchType.SOULSTONE ? EnumTorchType.SOUL.getItemStack()
				: ItemStack.EMPTY;
	}

	// ============================================================================================
	public static EnumTorchType byIndex(int index)
	{
		// Out of range gives NONE; the index is declaration order.
		EnumTorchType[] values = EnumTorchType.values();
		return index < 0 || index >= values.length ? EnumTorchType.NONE : values[index];
	}

	public static boolean isTorchItem(Item item)
	{
		return item == Items.TORCH || item == Items.REDSTONE_TORCH || item == Items.SOUL_TORCH;
	}
}
