// Stand-in for Minecraft's ModelBaker.
package net.minecraft.client.resources.model;

import java.util.function.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;

public interface ModelBaker {
	UnbakedModel getModel(ResourceLocation location);
	BakedModel bakeUncached(UnbakedModel model, ModelState state, Function<Material, TextureAtlasSprite> sprites);
}
