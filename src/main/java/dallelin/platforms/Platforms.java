/*
 * Holds the mod-wide constants: the mod id and name, a logger, helpers that build namespaced ids,
 * and the keys under which the two synced settings travel. It also holds two mutable hooks that
 * default to no-ops until ModMain assigns loader-specific implementations.
 */
package dallelin.platforms;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Platforms
{
	public static final String MOD_ID = "platforms";
	public static final String MOD_NAME = "Platforms";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

	/**
	 * For example, "frame_climb" becomes the location platforms:frame_climb.
	 */
	public static final Function<String, ResourceLocation> RESOURCE = (path) -> ResourceLocation.fromNamespaceAndPath(Platforms.MOD_ID, path);
	/**
	 * Gives the same "platforms:path" form as a plain string, such as "platforms:platform_select".
	 */
	public static final Function<String, String> IDSTRING = (path) -> String.format("%s:%s", Platforms.MOD_ID, path);

	public static final ResourceLocation CONFIGKEY_SELECT = Platforms.RESOURCE.apply("platform_select");
	public static final ResourceLocation CONFIGKEY_CLIMB = Platforms.RESOURCE.apply("frame_climb");

	//Functional "defaults"
	public static Consumer<BlockEntity> CAPABILITY_DEVALID_INATOR = (host) -> {};
	/**
	 * ModMain replaces this with a hook that clears captureBlockSnapshots on the given level.
	 */
	public static Consumer<Level> STOP_SNAPSHOTS = (world) -> {};
}
