// Stand-in for Minecraft's SimpleBakedModel.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public class SimpleBakedModel implements BakedModel {
	private ResourceLocation location; private final Map<String, TextureAtlasSprite> textures; private final ModelState state;
	private final List<BakedQuad> quads = new ArrayList<>();
	public SimpleBakedModel(ResourceLocation location, Map<String, TextureAtlasSprite> textures, ModelState state) {
		this.location = location; this.textures = Collections.unmodifiableMap(textures); this.state = state;
		// Makes one empty placeholder quad per texture key other than particle, where Minecraft
		// builds quads from the model's elements.
		textures.forEach((key, sprite) -> { if (!key.equals("particle")) quads.add(new Quad(this, key, sprite)); });
	}
	/**
	 * All quads count as unculled here, so any non-null side gives an empty list.
	 */
	public List<BakedQuad> getQuads(BlockState blockState, Direction side, RandomSource rand) { return side == null ? quads : List.of(); }
	public boolean useAmbientOcclusion() { return true; }
	public boolean isGui3d() { return true; }
	public boolean usesBlockLight() { return true; }
	public boolean isCustomRenderer() { return false; }
	public TextureAtlasSprite getParticleIcon() { return textures.getOrDefault("particle", textures.values().stream().findFirst().orElse(null)); }
	public ItemOverrides getOverrides() { return ItemOverrides.EMPTY; }
	public String toString() { return location + " " + state.getRotation() + (state.isUvLocked() ? " uvlock " : " ") + textures.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().contents().name()).toList(); }
	public static class Quad extends BakedQuad {
		public final SimpleBakedModel model; public final String texture;
		public Quad(SimpleBakedModel model, String texture, TextureAtlasSprite sprite) { super(new int[0], -1, Direction.UP, sprite, true); this.model = model; this.texture = texture; }
		public String toString() { return model.location + " " + model.state.getRotation() + " " + texture + "=" + sprite.contents().name(); }
	}
}
