package dallelin.platforms.modintegration.theoneprobe;

import java.util.function.Function;

import mcjty.theoneprobe.api.ITheOneProbe;

import net.neoforged.fml.InterModComms;

/** Loaded by ModIntegration only when The One Probe is present. */
public final class TheOneProbe_Active
{
	public static void sendComms()
	{
		// The One Probe calls the function with its API, which takes the provider.
		InterModComms.sendTo("theoneprobe", "getTheOneProbe", () -> (Function<ITheOneProbe, Void>) probe ->
		{
			probe.registerProvider(OneProbeDataProvider.INSTANCE);
			return null;
		});
	}
}
