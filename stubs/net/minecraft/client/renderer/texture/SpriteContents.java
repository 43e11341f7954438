// Stand-in for Minecraft's SpriteContents.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.*;

public class SpriteContents {
	private ResourceLocation name;
	public SpriteContents(ResourceLocation name) { this.name = name; }
	public ResourceLocation name() { return name; }
}
