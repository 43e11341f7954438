// Stand-in for The One Probe's IProbeInfo.
package mcjty.theoneprobe.api;

import net.minecraft.network.chat.*;

public interface IProbeInfo { IProbeInfo text(Component text); }
