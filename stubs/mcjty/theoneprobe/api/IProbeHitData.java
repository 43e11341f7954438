// Stand-in for The One Probe's hit data.
package mcjty.theoneprobe.api;

import net.minecraft.core.*;

public interface IProbeHitData { BlockPos getPos(); }
