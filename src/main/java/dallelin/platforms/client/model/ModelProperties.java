package dallelin.platforms.client.model;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.model.data.ModelProperty;

import dallelin.core.client.model.data.DataKey;
import dallelin.core.client.model.data.RenderData;
import dallelin.platforms.common.component.TextureDual;

/**
 * Model data keys for platform rendering. Each key is built with Objects::nonNull as its check.
 */
public final class ModelProperties
{
	//--- Do not allow null on this one ---//
	public static final DataKey<CompoundTag> NBT = new DataKey<>((Objects::nonNull));

	//--- Do not allow null on this one ---//
	public static final DataKey<TextureDual> TEXTURE_BASE = new DataKey<>((Objects::nonNull));

	//--- Do not allow null on this one ---//
	public static final DataKey<TextureDual> TEXTURE_RAIL = new DataKey<>((Objects::nonNull));

	//--- Do not allow null on this one ---//
	public static final DataKey<ItemStack> TEXTURE_DUST = new DataKey<>((Objects::nonNull));

	// The tile's RenderData, handed to ModelPlatform through the block entity's model data.
	public static final ModelProperty<RenderData> RENDER_DATA = new ModelProperty<>();
}
