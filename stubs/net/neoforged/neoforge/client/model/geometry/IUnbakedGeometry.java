// Stand-in for NeoForge's IUnbakedGeometry.
package net.neoforged.neoforge.client.model.geometry;

import java.util.function.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;

public interface IUnbakedGeometry<T extends IUnbakedGeometry<T>> {
	BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState, ItemOverrides overrides);
}
