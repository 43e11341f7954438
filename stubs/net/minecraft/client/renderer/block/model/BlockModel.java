// Stand-in for Minecraft's BlockModel.
package net.minecraft.client.renderer.block.model;

import com.google.gson.*;
import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.client.model.geometry.*;

public class BlockModel implements UnbakedModel {
	public String name = "";
	@Nullable public BlockModel parent;
	@Nullable protected ResourceLocation parentLocation;
	public final Map<String, Either<Material, String>> textureMap;
	@Nullable public IUnbakedGeometry<?> customGeometry;
	public BlockModel(@Nullable ResourceLocation parentLocation, List<BlockElement> elements, Map<String, Either<Material, String>> textureMap, @Nullable Boolean hasAmbientOcclusion, @Nullable GuiLight guiLight, ItemTransforms transforms, List<ItemOverride> overrides) {
		this.parentLocation = parentLocation; this.textureMap = textureMap;
	}
	/**
	 * Only parent and textures are read, and elements, display, ambient occlusion and overrides
	 * are dropped, unlike Minecraft's model deserializer.
	 */
	public static BlockModel fromJson(JsonObject json) {
		Map<String, Either<Material, String>> textures = new LinkedHashMap<>();
		if (json.has("textures")) json.getAsJsonObject("textures").entrySet().forEach(e -> {
			String v = e.getValue().getAsString();
			textures.put(e.getKey(), v.startsWith("#") ? Either.right(v.substring(1)) : Either.left(new Material(TextureAtlas.LOCATION_BLOCKS, ResourceLocation.parse(v))));
		});
		return new BlockModel(json.has("parent") ? ResourceLocation.parse(json.get("parent").getAsString()) : null, List.of(), textures, null, null, ItemTransforms.NO_TRANSFORMS, List.of());
	}
	public void resolveParents(Function<ResourceLocation, UnbakedModel> resolver) {
		BlockModel m = this;
		for (int depth = 0; m != null && depth < 32; m = m.parent, depth++)
			if (m.parent == null && m.parentLocation != null && resolver.apply(m.parentLocation) instanceof BlockModel p && p != m) m.parent = p;
	}
	@Nullable private Either<Material, String> entry(String key) { return textureMap.containsKey(key) ? textureMap.get(key) : parent == null ? null : parent.entry(key); }
	public Material getMaterial(String key) {
		for (int i = 0; i < 16; i++) {
			if (key.startsWith("#")) key = key.substring(1);
			Either<Material, String> e = entry(key);
			if (e == null) break;
			if (e.left().isPresent()) return e.left().get();
			key = e.right().get();
		}
		return new Material(TextureAtlas.LOCATION_BLOCKS, ResourceLocation.withDefaultNamespace("missingno"));
	}
	private Set<String> textureKeys() { Set<String> keys = parent == null ? new TreeSet<>() : parent.textureKeys(); keys.addAll(textureMap.keySet()); return keys; }
	@Nullable private IUnbakedGeometry<?> geometry() { return customGeometry != null ? customGeometry : parent == null ? null : parent.geometry(); }
	private ResourceLocation location() { return !name.isEmpty() ? ResourceLocation.parse(name) : parent != null ? parent.location() : parentLocation; }
	/**
	 * Without custom geometry the result has no quads from model elements and only lists each
	 * resolved texture key, unlike Minecraft's baked block models.
	 */
	public BakedModel bake(ModelBaker baker, Function<Material, TextureAtlasSprite> sprites, ModelState state) {
		IUnbakedGeometry<?> geometry = geometry();
		if (geometry != null) return geometry.bake(new IGeometryBakingContext() {
		}, baker, sprites, state, ItemOverrides.EMPTY);
		Map<String, TextureAtlasSprite> textures = new LinkedHashMap<>();
		for (String key : textureKeys()) textures.put(key, sprites.apply(getMaterial(key)));
		return new SimpleBakedModel(location(), textures, state);
	}
	public enum GuiLight { FRONT, SIDE }
}
