package dallelin.platforms.modintegration.theoneprobe;

import mcjty.theoneprobe.api.IProbeHitData;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ProbeMode;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

public class OneProbeDataProvider implements IProbeInfoProvider
{
	static final OneProbeDataProvider INSTANCE = new OneProbeDataProvider();
	private static final ResourceLocation INFO_PROVIDER_ID = new ResourceLocation("platforms", "default");
	private static final ItemStack DEFAULT = new ItemStack(Blocks.f_50705_);

	@Override
	public ResourceLocation getID()
	{
		return INFO_PROVIDER_ID;
	}

	@Override
	public void addProbeInfo(ProbeMode mode, IProbeInfo probeInfo, Player player, Level world, BlockState blockState, IProbeHitData data)
	{
		BlockEntity tile = world.m_7702_(data.getPos());

		// A null or non-platform block entity fails this check, so the probe adds nothing for it.
		if (tile instanceof TileEntityPlatformBase platform)
		{
			// The base header appears only when an addon section follows; without a rail, the two
			// texture lines show unlabelled.
			if (platform.hasRail()) probeInfo.text(Component.m_237115_("info.platforms.base"));
			// Frame and cover lines are always added, each through addTextureInfo.
			addTextureInfo(probeInfo, platform.getFrameTextureBlock());
			addTextureInfo(probeInfo, platform.getCoverTextureBlock());

			if (platform.hasRail())
			{
				probeInfo.text(Component.m_237115_("info.platforms.addon"));
				addTextureInfo(probeInfo, platform.getRailFrameTextureBlock());
				addTextureInfo(probeInfo, platform.getRailCoverTextureBlock());
			}
		}
	}

	private void addTextureInfo(IProbeInfo probeInfo, ItemStack stack)
	{
		// When m_41619_ holds, two lines are added instead of one: a missing-texture warning, then
		// the DEFAULT stack's name as the fallback.
		if (!stack.m_41619_()) probeInfo.text(Component.m_237113_(" * ").m_7220_(Component.m_237115_(stack.m_41778_())));
		else
		{
			// Missing texture: warn and show the fallback block
			probeInfo.text(Component.m_237113_(" * /!\\ ").m_7220_(Component.m_237115_("info.dallelin.texture.missing")).m_7220_(Component.m_237113_(" /!\\")));
			probeInfo.text(Component.m_237113_(" ** ").m_7220_(Component.m_237115_("info.dallelin.texture.defaulted")).m_7220_(Component.m_237115_(DEFAULT.m_41778_())));
		}
	}
}
