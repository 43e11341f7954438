package dallelin.core.client.model;

import net.minecraft.resources.ResourceLocation;

/** One part model: name, model location, UV lock and default texture. */
public interface IPartData
{
	String getName();

	ResourceLocation getLocation();

	boolean isUvLocked();

	String getDefaultTexture();
}
