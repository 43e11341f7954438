// Stand-in for Minecraft's Material: a texture in an atlas; sprite() looks it up in the client's atlas.
package net.minecraft.client.resources.model;

import java.util.Objects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class Material {
    private final ResourceLocation atlasLocation, texture;
    public Material(ResourceLocation atlasLocation, ResourceLocation texture) { this.atlasLocation = atlasLocation; this.texture = texture; }
    public ResourceLocation atlasLocation() { return atlasLocation; }
    public ResourceLocation texture() { return texture; }
    public TextureAtlasSprite sprite() { return Minecraft.getInstance().getTextureAtlas(atlasLocation).apply(texture); }
    @Override public boolean equals(Object o) { return o instanceof Material m && atlasLocation.equals(m.atlasLocation) && texture.equals(m.texture); }
    @Override public int hashCode() { return Objects.hash(atlasLocation, texture); }
    @Override public String toString() { return "Material{atlasLocation=" + atlasLocation + ", texture=" + texture + "}"; }
}
