// Stand-in for Minecraft's model bakery and its baker.
package net.minecraft.client.resources.model;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.client.model.geometry.*;

public class ModelBakery implements ModelBaker {
	private static final Gson GSON = new Gson();
	private Map<ResourceLocation, IGeometryLoader<?>> loaders;
	private final Map<ResourceLocation, UnbakedModel> models = new HashMap<>();
	public ModelBakery(Map<ResourceLocation, IGeometryLoader<?>> loaders) { this.loaders = loaders; }
	public UnbakedModel getModel(ResourceLocation location) {
		UnbakedModel model = models.get(location);
		if (model == null) models.put(location, model = load(location));
		return model;
	}
	private UnbakedModel load(ResourceLocation location) {
		BlockModel model;
		InputStream in = ModelBakery.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/models/" + location.getPath() + ".json");
		// A missing model file yields an empty model with no textures, rather than Minecraft's
		// missing model.
		if (in == null) model = new BlockModel(null, List.of(), new HashMap<>(), null, null, ItemTransforms.NO_TRANSFORMS, List.of());
		else try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
			model = BlockModel.fromJson(json);
			if (json.has("loader")) {
				IGeometryLoader<?> loader = loaders.get(ResourceLocation.parse(json.get("loader").getAsString()));
				if (loader == null) throw new JsonParseException("Unknown model loader " + json.get("loader") + " in " + location);
				model.customGeometry = loader.read(json, new JsonDeserializationContext() {
					public <T> T deserialize(JsonElement e, Type type) { return GSON.fromJson(e, type); }
				});
			}
		} catch (IOException e) { throw new UncheckedIOException(e); }
		model.name = location.toString();
		return model;
	}
	public BakedModel bake(ResourceLocation location, ModelState state) { return bake(location, state, Material::sprite); }
	public BakedModel bake(ResourceLocation location, ModelState state, Function<Material, TextureAtlasSprite> sprites) { return bakeUncached(getModel(location), state, sprites); }
	public BakedModel bakeUncached(UnbakedModel model, ModelState state, Function<Material, TextureAtlasSprite> sprites) {
		model.resolveParents(this::getModel);
		return model.bake(this, sprites, state);
	}
}
