/*
 * Adds The One Probe tooltip lines for platform block entities. When the probed position holds a
 * TileEntityPlatformBase, it lists the frame and cover texture items, and, if a rail is present, a
 * second section with the rail's base and over textures. Each texture line goes through
 * addTextureInfo, which shows oak planks when a stack is empty.
 */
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
	/**
	 * The provider keeps no per-call state, so this one instance can serve every probe call.
	 */
	static final OneProbeDataProvider INSTANCE = new OneProbeDataProvider();
	private static final ResourceLocation INFO_PROVIDER_ID = ResourceLocation.fromNamespaceAndPath("platforms", "default");
	private static final ItemStack DEFAULT = new ItemStack(Blocks.OAK_PLANKS);

	@Override
	public ResourceLocation getID()
	{
		return INFO_PROVIDER_ID;
	}

	@Override
	public void addProbeInfo(ProbeMode mode, IProbeInfo probeInfo, Player player, Level world, BlockState blockState, IProbeHitData data)
	{
		// Any other block entity, or none at all, adds no lines; the pattern match below also
		// binds the platform.
		BlockEntity tile = world.getBlockEntity(data.getPos());

		if (tile instanceof TileEntityPlatformBase platform)
		{
			// The base heading is printed only when a rail exists; without one, the frame and
			// cover lines appear with no heading.
			if (platform.hasRail()) probeInfo.text(Component.translatable("info.platforms.base"));
			addTextureInfo(probeInfo, platform.getFrameTextureBlock());
			addTextureInfo(probeInfo, platform.getCoverTextureBlock());

			if (platform.hasRail())
			{
				probeInfo.text(Component.translatable("info.platforms.addon"));
				// Called twice, so the addon section always gets two texture entries, each
				// possibly expanded to two lines.
				addTextureInfo(probeInfo, platform.getTexturesRail().base());
				addTextureInfo(probeInfo, platform.getTexturesRail().over());
			}
		}
	}

	private void addTextureInfo(IProbeInfo probeInfo, ItemStack stack)
	{
		// When isEmpty() holds, two lines are added instead of one: a missing-texture warning, then
		// the DEFAULT stack's name as the fallback.
		if (!stack.isEmpty()) probeInfo.text(Component.literal(" * ").append(Component.translatable(stack.getDescriptionId())));
		else
		{
			// Missing texture: warn and show the fallback block
			probeInfo.text(Component.literal(" * /!\\ ").append(Component.translatable("info.dallelin.texture.missing")).append(Component.literal(" /!\\")));
			// DEFAULT only supplies a description id for display; the stack is never placed or
			// changed.
			probeInfo.text(Component.literal(" ** ").append(Component.translatable("info.dallelin.texture.defaulted")).append(Component.translatable(DEFAULT.getDescriptionId())));
		}
	}
}
