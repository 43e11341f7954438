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
	REDSTONE_OFF("redstone_off", Blocks.f_50174_),
	REDSTONE_ON("redstone_on", Blocks.f_50174_),
	LIGHT("light", Blocks.f_50081_),
	GLOWSTONE("glowstone", Items.f_42525_),
	LAMP_OFF("lamp_off", Items.f_42525_),
	LAMP_ON("lamp_on", Items.f_42525_),
	SOUL("soul", Blocks.f_50139_),
	SOULSTONE("soulstone", Items.f_42525_);

	private final String name;
	private final ItemStack stack;

	/**
	 * Accepts a Block, an Item or null; anything else, including the null for NONE, becomes
	 * ItemStack.f_41583_.
	 */
	EnumTorchType(String name, Object object)
	{
		this.name = name;
		this.stack = object instanceof Block block ? new ItemStack(block) : object instanceof Item item ? new ItemStack(item) : ItemStack.f_41583_;
	}

	@Override
	public String m_7912_() { return this.name; }

	@Override
	public String toString() { return this.name; }

	/**
	 * The stack held by the constant is never returned itself, since every caller would then share
	 * it.
	 */
	@Nonnull
	public ItemStack getItemStack()
	{
		return !this.stack.m_41619_() ? this.stack.m_41777_() : ItemStack.f_41583_;
	}

	/**
	 * True for GLOWSTONE, LAMP_OFF, LAMP_ON and SOULSTONE, the constants built from
	 * Items.f_42525_.
	 */
	public boolean isUpgrade()
	{
		return !this.stack.m_41619_() && this.stack.m_41720_() == Items.f_42525_;
	}

	/**
	 * Maps each upgrade to the type it builds on: LAMP_OFF and LAMP_ON to REDSTONE_ON, GLOWSTONE
	 * to LIGHT, SOULSTONE to SOUL. All others give ItemStack.f_41583_.
	 */
	@Nonnull
	public ItemStack getBaseItemStack()
	{
		return (this == EnumTorchType.LAMP_OFF || this == EnumTorchType.LAMP_ON) ? EnumTorchType.REDSTONE_ON.getItemStack()
				: this == EnumTorchType.GLOWSTONE ? EnumTorchType.LIGHT.getItemStack()
				: this == EnumTorchType.SOULSTONE ? EnumTorchType.SOUL.getItemStack()
				: ItemStack.f_41583_;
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
		return item == Items.f_42000_ || item == Items.f_41978_ || item == Items.f_42053_;
	}
}
