// Stand-in for Minecraft's ItemOverrides.
package net.minecraft.client.renderer.block.model;

import javax.annotation.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemOverrides {
	public static final ItemOverrides EMPTY = new ItemOverrides();
	protected ItemOverrides() {}
	/**
	 * Every stack resolves to the given model, and no override is checked.
	 */
	@Nullable public BakedModel resolve(BakedModel model, ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) { return model; }
}
