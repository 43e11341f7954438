/*
 * Builds the HUD lines that name the textures of a platform block entity. Outside edit mode, a
 * platform with a rail lists its rail textures under an addon heading. Otherwise the base textures
 * are listed, with a heading only when a rail exists. Each texture adds one line with its item
 * name, or two warning lines when its stack is empty.
 */
package dallelin.platforms.client.misc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import dallelin.platforms.common.component.TextureDual;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

public class TextureInfoHelper
{
	public static List<Component> getHUD(TileEntityPlatformBase tileEntity, boolean becauseEditMode)
	{
		List<Component> list = new ArrayList<>();

		// When becauseEditMode is true, the base textures are always chosen, even on a platform
		// with a rail.
		if (!becauseEditMode && tileEntity.hasRail())
		{
			if (tileEntity.hasRail())
			{
				list.add(Component.translatable("info.platforms.addon"));
				TextureDual rail = tileEntity.getTexturesRail();
				addTextureInfo(list, rail.base(), false);
				addTextureInfo(list, rail.over(), true);
			}
		}
		else
		{
			if (tileEntity.hasRail()) list.add(Component.translatable("info.platforms.base"));
			TextureDual base = tileEntity.getTextures();
			addTextureInfo(list, base.base(), false);
			addTextureInfo(list, base.over(), true);
		}

		return list;
	}

	public static void addTextureInfo(List<Component> list, ItemStack stack, boolean isOverlay)
	{
		// An empty stack gets a warning line plus a line naming TextureDual.DEFAULT_STACK as the
		// texture used instead.
		if (!stack.isEmpty())
			list.add(Component.literal(" * ").append(Component.translatable(stack.getDescriptionId())));
		else
			addTextureError(list, isOverlay);
	}

	private static void addTextureError(List<Component> list, boolean isOverlay)
	{
		list.add(Component.literal(" * \u26a0 ").append(Component.translatable("info.dallelin.texture.invalid")).append(" \u26a0"));
		list.add(Component.literal(" ** ").append(Component.translatable("info.dallelin.texture.defaulted")).append(Component.literal(" ")).append(Component.translatable(isOverlay ? TextureDual.DEFAULT_STACK.getDescriptionId() : TextureDual.DEFAULT_STACK.getDescriptionId())));
	}
}
