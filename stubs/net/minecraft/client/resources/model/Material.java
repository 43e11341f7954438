// Stand-in for Minecraft's Material.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;

public class Material {
	private ResourceLocation atlasLocation, texture;
	public Material(ResourceLocation atlasLocation, ResourceLocation texture) { this.atlasLocation = atlasLocation; this.texture = texture; }
	public TextureAtlasSprite sprite() { return Minecraft.getInstance().getTextureAtlas(atlasLocation).apply(texture); }
	public boolean equals(Object o) { return o instanceof Material m && atlasLocation.equals(m.atlasLocation) && texture.equals(m.texture); }
	public int hashCode() { return Objects.hash(atlasLocation, texture); }
	public String toString() { return "Material{atlasLocation=" + atlasLocation + ", texture=" + texture + "}"; }
}
