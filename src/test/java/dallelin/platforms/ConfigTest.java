/*
 * Checks that config files take effect after a reload: a common-file craft amount and chance, a
 * client-file select mode read for a player, and a common climb mode carried into a new world.
 * Each test keeps the file contents it replaced and writes them back in finally.
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.host.Host;

import dallelin.platforms.Configs.Menu_General.ClimbMode;
import dallelin.platforms.Configs.Menu_General.PlatformSelect;
import dallelin.platforms.common.misc.EnumPlatformType;

class ConfigTest
{
	private Host host;

	// Writes a config file, reloads its type and gives back what the file held before.
	private String write(String file, ModConfig.Type type, String toml) throws Exception
	{
		Path path = host.configDir.resolve(file);
		String old = Files.readString(path);
		Files.writeString(path, toml);
		host.reloadConfig(type);
		return old;
	}

	@Test
	void commonFileSetsCraftAmountAndCorrectsChance() throws Exception
	{
		host = Host.get(); host.newWorld();
		// Setting base_output_incline to 3 is expected to change the ramp's craft amount, and
		// chance_sand 5000 is expected to read back as 1000.
		String old = write("platforms.toml", ModConfig.Type.COMMON, "[crafting]\nbase_output_incline = 3\n[covering]\nchance_sand = 5000\n");
		try
		{
			assertEquals(3, EnumPlatformType.RAMP.getCraftAmount());
			assertEquals(1000, Configs.DUST_COVERING.chanceSandPassive.get());
		}
		finally { write("platforms.toml", ModConfig.Type.COMMON, old); }
	}

	@Test
	void selectSyncAndClimbPush() throws Exception
	{
		host = Host.get(); host.newWorld();
		String client = write("platforms-client.toml", ModConfig.Type.CLIENT, "platform_select = \"CYCLE\"\n");
		String common = write("platforms.toml", ModConfig.Type.COMMON, "frame_climb_mode = \"LADDER\"\n");
		try
		{
			assertEquals(PlatformSelect.CYCLE, Configs.Synced.getPlatformSelect(host.player));
			// Writing the old common file back after the new world starts must leave the synced
			// climb mode at LADDER.
			host.newWorld();
			write("platforms.toml", ModConfig.Type.COMMON, common);
			assertEquals(ClimbMode.LADDER, Configs.Synced.getClimbMode());
		}
		finally
		{
			write("platforms-client.toml", ModConfig.Type.CLIENT, client);
			write("platforms.toml", ModConfig.Type.COMMON, common);
		}
	}
}
