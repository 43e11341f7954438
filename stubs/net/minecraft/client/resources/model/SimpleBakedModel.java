// Stand-in for Minecraft's SimpleBakedModel: a baked part that remembers its model location, textures and turn; one quad per texture.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class SimpleBakedModel implements BakedModel {
    private final ResourceLocation location; private final Map<String, TextureAtlasSprite> textures; private final ModelState state;
    private final List<BakedQuad> quads = new ArrayList<>();
    public SimpleBakedModel(ResourceLocation location, Map<String, TextureAtlasSprite> textures, ModelState state) {
        this.location = location; this.textures = Collections.unmodifiableMap(textures); this.state = state;
        textures.forEach((key, sprite) -> { if (!key.equals("particle")) quads.add(new Quad(this, key, sprite)); });
    }
    public ResourceLocation location() { return location; }
    public Map<String, TextureAtlasSprite> textures() { return textures; }
    public ModelState state() { return state; }
    @Override public List<BakedQuad> getQuads(BlockState blockState, Direction side, RandomSource rand) { return side == null ? quads : List.of(); }
    @Override public boolean useAmbientOcclusion() { return true; }
    @Override public boolean isGui3d() { return true; }
    @Override public boolean usesBlockLight() { return true; }
    @Override public boolean isCustomRenderer() { return false; }
    @Override public TextureAtlasSprite getParticleIcon() { return textures.getOrDefault("particle", textures.values().stream().findFirst().orElse(null)); }
    @Override public ItemOverrides getOverrides() { return ItemOverrides.EMPTY; }
    @Override public String toString() { return location + " " + state.getRotation() + (state.isUvLocked() ? " uvlock " : " ") + textures.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().contents().name()).toList(); }

    public static class Quad extends BakedQuad {
        public final SimpleBakedModel model; public final String texture;
        public Quad(SimpleBakedModel model, String texture, TextureAtlasSprite sprite) { super(new int[0], -1, Direction.UP, sprite, true); this.model = model; this.texture = texture; }
        @Override public String toString() { return model.location + " " + model.state.getRotation() + " " + texture + "=" + sprite.contents().name(); }
    }
}
