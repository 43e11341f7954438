/*
 * Item form of a platform block that carries its two texture materials as a data component and
 * tints its model from them. createStack builds such an item for a platform type, and the sub-type
 * can be stored on and read from the stack as a second component.
 */
package dallelin.platforms.common.item;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import dallelin.core.client.ColorHandler;
import dallelin.platforms.Roster;
import dallelin.platforms.common.component.TextureDual;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;

public class ItemBlockPlatform extends BlockItem implements ColorHandler.IItemTintProvider
{
	private final EnumPlatformType platformType;

	public ItemBlockPlatform(EnumPlatformType platformType, Block block, Properties properties)
	{
		super(block, properties);
		this.platformType = platformType;
	}

	public EnumPlatformType getPlatformType()
	{ return this.platformType; }

	@Override
	public int getTint(ItemStack stack, int index)
	{
		TextureDual textures = stack.getOrDefault(Roster.Components.TEXTURE_DATA.get(), TextureDual.EMPTY);
		ItemStack material = index == 0 ? textures.base() : index == 1 ? textures.over() : ItemStack.EMPTY;
		// Index 0 tints from the base and 1 from the over. Other indexes and empty materials stay
		// white. Otherwise the material's colour at its tint index 0 is used, with the alpha byte
		// masked off.
		return material.isEmpty() ? 0xFFFFFF : Minecraft.getInstance().getItemColors().getColor(material, 0) & 0xFFFFFF;
	}

	public static ItemStack createStack(EnumPlatformType platformType, ItemStack base, ItemStack over)
	{
		ItemStack stack = new ItemStack(Roster.Blocks.PLATFORM_MAP.get(platformType).get());
		// Materials are copied at a count of 1, so stacks built from different material amounts
		// carry equal textures.
		stack.set(Roster.Components.TEXTURE_DATA.get(), new TextureDual(base.copyWithCount(1), over.copyWithCount(1)));
		return stack;
	}

	public static void setSubType(ItemStack stack, EnumSubType subType)
	{ stack.set(Roster.Components.SUBTYPE_DATA.get(), subType); }

	public static EnumSubType getSubType(ItemStack stack)
	{ return stack.get(Roster.Components.SUBTYPE_DATA.get()); }
}
