/*
 * Exercises platform coverings on a flat block at (0, 0, 2) in a fresh test world. It covers
 * sneak-using snow or a shovel, and random ticks under rain with covering settings changed in the
 * common config. Helpers build the world and block, sneak-use an item on the top face, rewrite
 * keys under "covering." and random-tick the block. Checks read both the server tile and the
 * client's copy.
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.SoundType;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.host.Host;

import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.misc.EnumCovering;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

class CoveringTest
{
	private final BlockPos pos = new BlockPos(0, 0, 2);
	private Host host;

	private TileEntityPlatformBase flat()
	{
		host = Host.get();
		host.newWorld();
		// Flag 3 both updates neighbours and sends the block to clients.
		host.level.setBlock(pos, Roster.Blocks.FLAT.get().defaultBlockState(), 3);
		return BlockPlatformBase.getTile(host.level, pos);
	}

	private void sneakUse(ItemStack stack)
	{
		host.bothPlayers(p -> p.setShiftKeyDown(true));
		host.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		host.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP);
	}

	// Sets common config entries (key, value pairs) and reloads; no pairs restores the defaults.
	private void cfg(Object... kv) throws Exception
	{
		Path file = host.configDir.resolve("platforms.toml");
		if (kv.length == 0) Files.delete(file);
		else try (CommentedFileConfig c = CommentedFileConfig.of(file))
		{
			c.load();
			// For example the pair ("chance_rain_wash", 0) sets covering.chance_rain_wash to 0.
			for (int i = 0; i < kv.length; i += 2) c.set("covering." + kv[i], kv[i + 1]);
			c.save();
		}
		host.reloadConfig(ModConfig.Type.COMMON);
	}

	private void tick(RandomSource random)
	{
		host.level.getBlockState(pos).randomTick(host.level, pos, random);
	}

	// Sneaking with a snow block covers the flat, sneaking with a shovel uncovers it; both sides and the sound follow.
	@Test
	void sneakingAddsAndShovelRemovesCovering()
	{
		TileEntityPlatformBase tile = flat();
		sneakUse(new ItemStack(Items.SNOW_BLOCK));
		// A snow block gives F3, a level that EnumCovering marks as not world reactive.
		assertEquals(EnumCovering.F3, tile.getCovering());
		assertEquals(Items.SNOW_BLOCK, tile.getCoveringStack().getItem());
		assertEquals(EnumCovering.F3, BlockPlatformBase.getTile(host.clientLevel, pos).getCovering());
		assertEquals(SoundType.SNOW.getPlaceSound(), host.level.playedSounds.get(host.level.playedSounds.size() - 1));
		sneakUse(new ItemStack(Items.WOODEN_SHOVEL));
		assertEquals(EnumCovering.NONE, tile.getCovering());
		assertEquals(EnumCovering.NONE, BlockPlatformBase.getTile(host.clientLevel, pos).getCovering());
		assertEquals(SoundType.SNOW.getBreakSound(), host.level.playedSounds.get(host.level.playedSounds.size() - 1));
	}

	// Random ticks under rain: cold builds, warm washes (never at chance 0), F levels stay, the switch off freezes all;
	// a covering without an item and a washed-off one reach the client.
	@Test
	void weatherChangesReactiveCoverings() throws Exception
	{
		TileEntityPlatformBase tile = flat();
		tile.setCovering(EnumCovering.A1);
		assertEquals(EnumCovering.A1, BlockPlatformBase.getTile(host.clientLevel, pos).getCovering());
		tile.setCovering(EnumCovering.NONE);
		// A fixed seed keeps the random ticks repeatable.
		RandomSource random = RandomSource.create(42L);
		try
		{
			// With snowstorm at 1000 and no washing, each tick adds one level, so two ticks take
			// the bare flat to A2.
			cfg("chance_snowstorm", 1000, "chance_rain_wash", 0);
			host.level.setRainLevel(1f);
			host.level.setBiome(Biomes.holder(Biomes.SNOWY_PLAINS));
			tick(random);
			tick(random);
			assertEquals(EnumCovering.A2, tile.getCovering());
			assertEquals(Items.SNOW_BLOCK, tile.getCoveringStack().getItem());
			// In plains the covering holds at A2 while the wash chance is 0.
			host.level.setBiome(Biomes.holder(Biomes.PLAINS));
			tick(random);
			assertEquals(EnumCovering.A2, tile.getCovering());
			// With the wash chance at 1000, one warm tick takes A2 down a level.
			cfg("chance_rain_wash", 1000);
			tick(random);
			assertEquals(EnumCovering.A1, tile.getCovering());
			cfg("is_environment_reactive", false);
			tick(random);
			assertEquals(EnumCovering.A1, tile.getCovering());
			cfg("is_environment_reactive", true);
			// F levels are not world reactive, so F2 survives the tick.
			tile.setCovering(EnumCovering.F2);
			tick(random);
			assertEquals(EnumCovering.F2, tile.getCovering());
			tile.setCovering(EnumCovering.A1);
			tick(random);
			assertEquals(EnumCovering.NONE, BlockPlatformBase.getTile(host.clientLevel, pos).getCovering());
		}
		finally
		{
			// Deleting the file restores the default covering settings for later tests.
			cfg();
		}
	}
}
