/*
 * Holds the mod's config descriptors, grouped into four menus that ConfigLoader turns into spec
 * entries, together with the logic that shares two of them between client and server. Enum
 * settings travel as ordinals: the client sends its platform selection to the server, and the
 * server sends its climb mode to each player. The static initializer hooks both directions into
 * PlayerConfigs. Synced turns a received index back into an enum constant and falls back to a
 * default when the index is out of range. Because ordinals are the wire format, reordering enum
 * constants changes what stored or sent indices mean.
 */
package dallelin.platforms;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import dallelin.core.SideExecutor;
import dallelin.core.common.PlayerConfigs;
import dallelin.core.common.setup.ConfigObject;
import dallelin.core.network.PacketPlayerConfig;
import dallelin.core.platform.Services;

public final class Configs
{
	public static final Menu_General GENERAL = new Menu_General();
	public static final Menu_GUI GUI_STYLE = new Menu_GUI();
	public static final Menu_Crafting CRAFTING = new Menu_Crafting();
	public static final Menu_DustCovering DUST_COVERING = new Menu_DustCovering();

	public static class Menu_General
	{
		public enum PlatformSelect { GUI, CYCLE, MIXED }
		public enum ClimbMode
		{
			/**
			 * Sent and stored by ordinal, so NONE=0, LADDER=1, SCAFFOLD=2, HYBRID=3.
			 */
			NONE, LADDER, SCAFFOLD, HYBRID;

			/**
			 * Only SCAFFOLD and HYBRID let the player descend by sneaking.
			 */
			public boolean sneakDescend() { return this == SCAFFOLD || this == HYBRID; }
		}

		/**
		 * These two fields are package-private and read directly by ConfigLoader and by the sync
		 * code below.
		 */
		final ConfigObject<PlatformSelect> platformSelect = ConfigObject.of("platform_select", PlatformSelect.MIXED);

		final ConfigObject<ClimbMode> frameClimbMode = ConfigObject.of("frame_climb_mode", ClimbMode.HYBRID);
	}

	public static class Menu_GUI
	{
		public static enum STYLE
		{
			DEFAULT,
			VANILLA
		}

		/**
		 * ID names the TOML section pushed in ConfigLoader, and COMMENT becomes that section's
		 * comment.
		 */
		public final String ID = "gui_style";
		public final String COMMENT = "Select A GUI Style";

		public ConfigObject<STYLE> platformer = ConfigObject.of("platformer", STYLE.DEFAULT);
		public ConfigObject<STYLE> wrench = ConfigObject.of("wrench", STYLE.DEFAULT);
	}

	public static class Menu_Crafting
	{
		public final String ID = "crafting";
		public final String COMMENT = "Craft Output Control";

		/**
		 * Every crafting value defaults within, and is limited to, 1..16.
		 */
		public ConfigObject<Integer> compressedMultiplier = ConfigObject.of("compressed_multiplier", 4, 1, 16);

		public ConfigObject<Integer> baseFlats = ConfigObject.of("base_output_flat", 4, 1, 16);
		public ConfigObject<Integer> baseFloors = ConfigObject.of("base_output_floor", 2, 1, 16);
		public ConfigObject<Integer> baseInclines = ConfigObject.of("base_output_incline", 2, 1, 16);
		public ConfigObject<Integer> baseRoofs = ConfigObject.of("base_output_roof", 2, 1, 16);
		public ConfigObject<Integer> baseFrames = ConfigObject.of("base_output_frame", 2, 1, 16);
		public ConfigObject<Integer> baseRailings = ConfigObject.of("base_output_railing", 4, 1, 16);
	}

	public static class Menu_DustCovering
	{
		public final String ID = "covering";
		public final String COMMENT = "Dust Covering Accumulation/Removal Options";

		public ConfigObject<Boolean> canManuallyAdd = ConfigObject.of("can_manually_add", true);

		public ConfigObject<Boolean> isEnvironmentReactive = ConfigObject.of("is_environment_reactive", true);
		public ConfigObject<Boolean> isEntityReactive = ConfigObject.of("is_entity_reactive", true);

		/**
		 * Chance values share the range 0..1000.
		 */
		public ConfigObject<Integer> chanceSandPassive = ConfigObject.of("chance_sand", 4, 0, 1000);
		public ConfigObject<Integer> chanceSandstorm = ConfigObject.of("chance_sandstorm", 3, 0, 1000);
		public ConfigObject<Integer> chanceSnowstorm = ConfigObject.of("chance_snowstorm", 3, 0, 1000);
		public ConfigObject<Integer> chanceRainWash = ConfigObject.of("chance_rain_wash", 3, 0, 1000);
	}

	/** PlayerSynced Config Options */
	public static class Synced
	{
		/**
		 * Asks PlayerConfigs for this player's stored index, passing the default ordinal (MIXED =
		 * 2) and a supplier of the locally configured ordinal. Any index outside 0..2 falls back
		 * to MIXED, so a stray value of 5 resolves to MIXED.
		 */
		public static Menu_General.PlatformSelect getPlatformSelect(final Player player)
		{
			int index = PlayerConfigs.getPlayerConfig(
					player, Platforms.CONFIGKEY_SELECT,
					((Menu_General.PlatformSelect) GENERAL.platformSelect.getDefault()).ordinal(),
					() -> ((Menu_General.PlatformSelect) GENERAL.platformSelect.get()).ordinal()
				);

			Menu_General.PlatformSelect[] values = Menu_General.PlatformSelect.values();
			return index >= 0 && index < values.length ? values[index] : (Menu_General.PlatformSelect) GENERAL.platformSelect.getDefault();
		}

		/**
		 * Reads the server-synced index, with the locally configured ordinal as the fallback. An
		 * invalid index resolves to the declared default, HYBRID, rather than to the local
		 * setting.
		 */
		public static Menu_General.ClimbMode getClimbMode()
		{
			int index = PlayerConfigs.getServerConfig(
					Platforms.CONFIGKEY_CLIMB, ((Menu_General.ClimbMode) GENERAL.frameClimbMode.get()).ordinal()
				);

			Menu_General.ClimbMode[] values = Menu_General.ClimbMode.values();
			return index >= 0 && index < values.length ? values[index] : (Menu_General.ClimbMode) GENERAL.frameClimbMode.getDefault();
		}
	}

	/**
	 * Runs when Configs is first initialized, registering one processor that handles both sides.
	 */
	static
	{
		PlayerConfigs.registerSyncProcessor((side, player) -> {
			// On the client this resends the platform selection. On the server it sends the climb
			// ordinal, but only when the player is a ServerPlayer; other player types receive
			// nothing.
			if (side == PlayerConfigs.Side.CLIENT)
				sync();
			else if (player instanceof ServerPlayer serverPlayer)
				Services.NETWORK.sendToPlayer(
						PacketPlayerConfig.sync(Platforms.CONFIGKEY_CLIMB, Configs.GENERAL.frameClimbMode.get().ordinal()),
						serverPlayer
				);
		});
	}

	/**
	 * Sends nothing until the network layer reports the client ready.
	 */
	public static void sync()
	{
		if (Services.NETWORK.isClientReady())
			SideExecutor.runOnClient(() -> () -> {
				// Hands the send to the client's main thread, so it can be called from any thread,
				// such as the config reload listener.
				Minecraft.getInstance().execute(() -> {
					try
					{
						Services.NETWORK.sendToServer(
								PacketPlayerConfig.sync(Platforms.CONFIGKEY_SELECT, GENERAL.platformSelect.get().ordinal())
						);
					}
					catch (Exception e)
					{}
				});
			});
	}
}
