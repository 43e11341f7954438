// Stand-in for Minecraft's UnbakedModel: a model before baking, its parents and its bake step.
package net.minecraft.client.resources.model;

import java.util.function.Function;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public interface UnbakedModel {
    void resolveParents(Function<ResourceLocation, UnbakedModel> resolver);
    BakedModel bake(ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState state);
}
