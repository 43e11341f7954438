/*
 * Chooses the GUI background texture for each screen according to its configured style. Each
 * constant holds two locations, one under textures/gui/ and one under textures/gui/vanilla/. get()
 * reads the config on every call, and both wrench textures follow the same wrench setting.
 */
package dallelin.platforms.client.gui;

import net.minecraft.resources.ResourceLocation;

import dallelin.core.common.setup.ConfigObject;
import dallelin.platforms.Configs;
import dallelin.platforms.Platforms;

public enum Textures
{
	PLATFORMER("platformer.png", Configs.GUI_STYLE.platformer),
	WRENCH_SELECT("wrench.png", Configs.GUI_STYLE.wrench),
	WRENCH_EDIT("wrench_edit.png", Configs.GUI_STYLE.wrench);

	private final ResourceLocation normal, vanilla;
	private final ConfigObject<Configs.Menu_GUI.STYLE> config;

	private Textures(String filename, ConfigObject<Configs.Menu_GUI.STYLE> config)
	{
		this.normal = Platforms.RESOURCE.apply("textures/gui/" + filename);
		this.vanilla = Platforms.RESOURCE.apply("textures/gui/vanilla/" + filename);
		this.config = config;
	}

	public ResourceLocation get()
	{
		return this.config.get() == Configs.Menu_GUI.STYLE.VANILLA ? this.vanilla : this.normal;
	}
}
