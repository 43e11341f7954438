/*
 * Builds the mod's two NeoForge config specs, a client one and a common one, from the ConfigObject
 * descriptors held in Configs, and registers each under its own TOML file. Each descriptor's wrap
 * callback receives the descriptor and defines its entry on the chosen builder, using its key and
 * default, plus min and max for integers. comment/push/pop pairs group entries into named
 * sections. A listener on the mod bus reacts to client config reloads by calling Configs.sync,
 * which resends the platform selection to the server. ModMain constructs this once, during mod
 * construction.
 */
package dallelin.platforms;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

final class ConfigLoader
{
	/**
	 * Everything happens in the constructor, so the specs exist and are registered as soon as the
	 * instance is created.
	 */
	ConfigLoader(final ModContainer modContainer, final IEventBus modEventBus)
	{
		final ModConfigSpec.Builder client_builder = new ModConfigSpec.Builder();
		final ModConfigSpec.Builder common_builder = new ModConfigSpec.Builder();

		// No section has been pushed yet, so both entries sit at the top level of their files: the
		// platform selection in the client file and the climb mode in the common file.
		Configs.GENERAL.platformSelect.wrap(config -> client_builder.defineEnum(config.getKey(), (Configs.Menu_General.PlatformSelect) config.getDefault()));
		Configs.GENERAL.frameClimbMode.wrap(config -> common_builder.defineEnum(config.getKey(), (Configs.Menu_General.ClimbMode) config.getDefault()));

		// The comment is attached to the section opened by the following push, and pop closes it,
		// so every define between them lands under the "gui_style" key.
		client_builder.comment(Configs.GUI_STYLE.COMMENT);
		client_builder.push(Configs.GUI_STYLE.ID);
		// Only the GUI style entries pass a second callback, which calls set on the built spec
		// value with the given value; the other entries get no setter here.
		Configs.GUI_STYLE.platformer.wrap(config -> client_builder.defineEnum(config.getKey(), (Configs.Menu_GUI.STYLE) config.getDefault()), (r, v) -> r.set(v));
		Configs.GUI_STYLE.wrench.wrap(config -> client_builder.defineEnum(config.getKey(), (Configs.Menu_GUI.STYLE) config.getDefault()), (r, v) -> r.set(v));
		client_builder.pop();

		common_builder.comment(Configs.CRAFTING.COMMENT);
		common_builder.push(Configs.CRAFTING.ID);
		// The int casts unbox the Integer default and bounds, so a stored compressed_multiplier
		// must fall within 1..16 to pass the spec's range check.
		Configs.CRAFTING.compressedMultiplier.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		Configs.CRAFTING.baseFlats.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		Configs.CRAFTING.baseFloors.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		Configs.CRAFTING.baseInclines.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		Configs.CRAFTING.baseRoofs.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		Configs.CRAFTING.baseFrames.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		Configs.CRAFTING.baseRailings.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		common_builder.pop();

		common_builder.comment(Configs.DUST_COVERING.COMMENT);
		common_builder.push(Configs.DUST_COVERING.ID);
		// Plain define with a boolean default creates an unbounded true/false entry.
		Configs.DUST_COVERING.canManuallyAdd.wrap(config -> common_builder.define(config.getKey(), (boolean) config.getDefault()));
		Configs.DUST_COVERING.isEnvironmentReactive.wrap(config -> common_builder.define(config.getKey(), (boolean) config.getDefault()));
		Configs.DUST_COVERING.isEntityReactive.wrap(config -> common_builder.define(config.getKey(), (boolean) config.getDefault()));
		// The chance entries accept 0..1000, wider than the crafting entries' 1..16.
		Configs.DUST_COVERING.chanceSandPassive.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		Configs.DUST_COVERING.chanceSandstorm.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		Configs.DUST_COVERING.chanceSnowstorm.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		Configs.DUST_COVERING.chanceRainWash.wrap(config -> common_builder.defineInRange(config.getKey(), (int) config.getDefault(), (int) config.min(), (int) config.max()));
		common_builder.pop();

		// With MOD_ID "platforms", the files are "platforms-client.toml" for the client and
		// "platforms.toml" for the common side.
		modContainer.registerConfig(ModConfig.Type.CLIENT, client_builder.build(), Platforms.MOD_ID + "-client.toml");
		modContainer.registerConfig(ModConfig.Type.COMMON, common_builder.build(), Platforms.MOD_ID + ".toml");

		modEventBus.addListener(this::onReLoad);
	}

	/**
	 * Fires for reloads of either registered config. Only the client type triggers a sync, because
	 * only the platform selection, which lives in the client spec, is sent to the server.
	 */
	private void onReLoad(final ModConfigEvent.Reloading event)
	{
		final ModConfig config = event.getConfig();

		if (config.getType() == ModConfig.Type.CLIENT) Configs.sync();
	}
}
