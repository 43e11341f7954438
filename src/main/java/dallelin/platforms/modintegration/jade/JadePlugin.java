/*
 * Jade plugin that works only on the client. It attaches one tooltip provider to every
 * BlockPlatformBase block and asks Jade to use the picked item for each platform block type. The
 * provider adds the HUD lines from TextureInfoHelper for platform block entities.
 */
package dallelin.platforms.modintegration.jade;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

import dallelin.platforms.Platforms;
import dallelin.platforms.Roster;
import dallelin.platforms.client.misc.TextureInfoHelper;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

@WailaPlugin
public final class JadePlugin implements IWailaPlugin
{
	@Override
	public void register(IWailaCommonRegistration registration) { }

	@Override
	public void registerClient(IWailaClientRegistration registration)
	{
		registration.registerBlockComponent(ComponentProvider.INSTANCE, BlockPlatformBase.class);

		// The loop covers every EnumPlatformType value; a type with no PLATFORM_MAP entry would
		// fail when get() is called.
		for (EnumPlatformType type : EnumPlatformType.values())
			registration.usePickedResult(Roster.Blocks.PLATFORM_MAP.get(type).get());
	}

	private static class ComponentProvider implements IBlockComponentProvider
	{
		private static final ComponentProvider INSTANCE = new ComponentProvider();

		/**
		 * Jade uses this id, from the mod's resource namespace, to identify the provider.
		 */
		private static final ResourceLocation INFO_PROVIDER_ID = Platforms.RESOURCE.apply("hud");

		@Override
		public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config)
		{
			BlockEntity tile = accessor.getBlockEntity();

			// Tooltips for block entities of other types are left unchanged.
			if (tile instanceof TileEntityPlatformBase)
			{
				Player player = Minecraft.getInstance().player;
				// The flag passed is true unless a local player exists and is sneaking, so holding
				// shift changes which HUD variant is shown.
				tooltip.addAll(TextureInfoHelper.getHUD((TileEntityPlatformBase) tile, player == null || !player.isShiftKeyDown()));
			}
		}

		@Override
		public ResourceLocation getUid()
		{
			return INFO_PROVIDER_ID;
		}
	}
}
