/*
 * Describes one platform model part: its name, the model location block/<name> built by
 * Platforms.RESOURCE, a default texture (oak planks unless given) and a UV-lock flag. lockUV sets
 * the flag and returns the same object, so it can be chained at construction.
 */
package dallelin.platforms.client.model;

import net.minecraft.resources.ResourceLocation;

import dallelin.core.client.model.IPartData;
import dallelin.platforms.Platforms;

final class PartData implements IPartData
{
	private final String name;
	private final ResourceLocation location;
	private final String texture;
	private boolean uvLock;

	PartData(String name)
	{
		this(name, "minecraft:block/oak_planks");
	}

	PartData(String name, String texture)
	{
		this.name = name;
		this.location = Platforms.RESOURCE.apply("block/" + name);
		this.texture = texture;
	}

	public String getName()
	{
		return this.name;
	}

	@Override
	public ResourceLocation getLocation()
	{
		return this.location;
	}

	PartData lockUV()
	{
		this.uvLock = true;
		return this;
	}

	public boolean isUvLocked()
	{
		return this.uvLock;
	}

	public String getDefaultTexture()
	{
		return this.texture;
	}
}
