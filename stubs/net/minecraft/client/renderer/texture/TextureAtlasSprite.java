// Stand-in for Minecraft's TextureAtlasSprite: a plain holder of its atlas and its texture, spanning the whole UV range.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation atlasLocation; private final SpriteContents contents;
    protected TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents) { this.atlasLocation = atlasLocation; this.contents = contents; }
    public ResourceLocation atlasLocation() { return atlasLocation; }
    public SpriteContents contents() { return contents; }
    public float getU0() { return 0F; }
    public float getU1() { return 1F; }
    public float getV0() { return 0F; }
    public float getV1() { return 1F; }
    @Override public String toString() { return "TextureAtlasSprite{" + contents.name() + "}"; }
}
