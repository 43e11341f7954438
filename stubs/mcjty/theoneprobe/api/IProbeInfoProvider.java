// Stand-in for The One Probe's info provider.
package mcjty.theoneprobe.api;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface IProbeInfoProvider { ResourceLocation getID(); void addProbeInfo(ProbeMode mode, IProbeInfo probeInfo, Player player, Level world, BlockState blockState, IProbeHitData data); }
