// Stand-in for Minecraft's TextureAtlas.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.*;

public class TextureAtlas {
	public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
	private ResourceLocation location;
	private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();
	public TextureAtlas(ResourceLocation location) { this.location = location; }
	/**
	 * Any name yields a sprite made on first request, where Minecraft gives the missing sprite.
	 */
	public TextureAtlasSprite getSprite(ResourceLocation name) { return sprites.computeIfAbsent(name, n -> new TextureAtlasSprite(location, new SpriteContents(n))); }
}
