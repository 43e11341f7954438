/*
 * A singleton whose init runs loadAPIs and then sendComms. When the mod with id theoneprobe is
 * loaded, it calls the static sendComms of a class in this package through reflection.
 */
package dallelin.platforms.modintegration;

import net.neoforged.fml.ModList;

import dallelin.platforms.Platforms;

public final class ModIntegration
{
	public static final ModIntegration INSTANCE = new ModIntegration();

	private static final String BASE = "dallelin.platforms.modintegration.";
	private static final ClassLoader LOADER = Platforms.class.getClassLoader();

	public void init()
	{
		loadAPIs();
		sendComms();
	}

	private void loadAPIs()
	{
	}

	private void loadAPI(String name)
	{
		try { LOADER.loadClass(BASE + name).getMethod("init").invoke(null); } catch (Throwable ignored) { }
	}

	private void sendComms()
	{
		if (ModList.get().isLoaded("theoneprobe")) sendIsolatedComms("theoneprobe.TheOneProbe_Active");
	}

	private void sendIsolatedComms(String name)
	{
		// Any Throwable is swallowed, so a missing class or method does not stop init.
		try { LOADER.loadClass(BASE + name).getMethod("sendComms").invoke(null); } catch (Throwable ignored) { }
	}
}
