// Stand-in for Minecraft's UnbakedModel.
package net.minecraft.client.resources.model;

import java.util.function.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;

public interface UnbakedModel {
	void resolveParents(Function<ResourceLocation, UnbakedModel> resolver);
	BakedModel bake(ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState state);
}
