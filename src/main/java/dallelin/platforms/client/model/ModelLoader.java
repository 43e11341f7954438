/*
 * Connects platform models to NeoForge geometry loading. PLATFORM ignores the JSON contents and
 * returns one shared unbaked geometry. Its bake method prepares CacheBuilder with the current
 * baker and sprite getter, then returns the single ModelPlatform instance. Every model that uses
 * this loader therefore bakes to the same object.
 */
package dallelin.platforms.client.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.neoforged.neoforge.client.model.geometry.IGeometryBakingContext;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;
import net.neoforged.neoforge.client.model.geometry.IUnbakedGeometry;

public final class ModelLoader
{
	public static final LoaderPlatform PLATFORM = new LoaderPlatform();

	private static class LoaderPlatform implements IGeometryLoader<UnbakedPlatform>
	{
		@Override
		public UnbakedPlatform read(JsonObject modelContents, JsonDeserializationContext deserializationContext) throws JsonParseException
		{
			return UnbakedPlatform.INSTANCE;
		}
	}

	private static class UnbakedPlatform implements IUnbakedGeometry<UnbakedPlatform>
	{
		private static final UnbakedPlatform INSTANCE = new UnbakedPlatform();

		@Override
		public BakedModel bake(IGeometryBakingContext context, ModelBaker bakery, Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelTransform, ItemOverrides overrides)
		{
			// Runs on every bake, so CacheBuilder's setup, including the part preload, repeats for
			// each model baked with this loader.
			CacheBuilder.INSTANCE.preBakeSetup(bakery, spriteGetter);
			return ModelPlatform.INSTANCE;
		}
	}
}
