// Stand-in for The One Probe's hit data: the probed position and face.
package mcjty.theoneprobe.api;

import net.minecraft.core.*;

public interface IProbeHitData { BlockPos getPos(); Direction getSideHit(); }
