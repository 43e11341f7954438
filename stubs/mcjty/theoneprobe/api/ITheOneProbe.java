// Stand-in for The One Probe's API entry: takes info providers.
package mcjty.theoneprobe.api;

public interface ITheOneProbe { void registerProvider(IProbeInfoProvider provider); }
