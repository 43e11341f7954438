package dallelin.core.client.model;

import net.minecraft.resources.ResourceLocation;

/**
 * One part model: its name, the model location the baker loads, whether its UVs stay locked when
 * turned, and the texture used when no other is given.
 */
public interface IPartData
{
	String getName();

	ResourceLocation getLocation();

	boolean isUvLocked();

	String getDefaultTexture();
}
