// Stand-in for Minecraft's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.*;

public class TextureAtlasSprite {
	private final SpriteContents contents;
	protected TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents) { this.contents = contents; }
	public SpriteContents contents() { return contents; }
	/**
	 * Fixed full-range UVs, not this sprite's area in the atlas.
	 */
	public float getU0() { return 0F; }
	public float getU1() { return 1F; }
	public float getV0() { return 0F; }
	public float getV1() { return 1F; }
	public String toString() { return "TextureAtlasSprite{" + contents.name() + "}"; }
}
