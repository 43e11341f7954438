package dallelin.core.common;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import dallelin.core.SideExecutor;

/** Integer config values synced between client and server: each player's own, and the server's. */
public final class PlayerConfigs
{
	public enum Side { CLIENT, SERVER }

	private static final List<BiConsumer<Side, Player>> PROCESSORS = new CopyOnWriteArrayList<>();
	private static final Map<UUID, Map<ResourceLocation, Integer>> PLAYER_VALUES = new ConcurrentHashMap<>();
	private static final Map<ResourceLocation, Integer> SERVER_VALUES = new ConcurrentHashMap<>();

	static
	{
		NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, event -> runProcessors(Side.SERVER, event.getEntity()));
		SideExecutor.runOnClient(() -> ClientEvents::register);
	}

	public static void registerSyncProcessor(BiConsumer<Side, Player> processor)
	{ PROCESSORS.add(processor); }

	private static void runProcessors(Side side, Player player)
	{ for (BiConsumer<Side, Player> processor : PROCESSORS) processor.accept(side, player); }

	// On the client the local value; on the server the one this player synced, else fallback.
	public static int getPlayerConfig(Player player, ResourceLocation key, int fallback, Supplier<Integer> local)
	{
		if (player.level().isClientSide()) return local.get();
		return PLAYER_VALUES.getOrDefault(player.getUUID(), Map.of()).getOrDefault(key, fallback);
	}

	public static int getServerConfig(ResourceLocation key, int local)
	{ return SERVER_VALUES.getOrDefault(key, local); }

	public static void setPlayerConfig(Player player, ResourceLocation key, int value)
	{ PLAYER_VALUES.computeIfAbsent(player.getUUID(), uuid -> new ConcurrentHashMap<>()).put(key, value); }

	public static void setServerConfig(ResourceLocation key, int value)
	{ SERVER_VALUES.put(key, value); }

	/** Client-only listeners, in their own class so a server never loads the client events. */
	private static final class ClientEvents
	{
		private static void register()
		{
			NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingIn.class, event -> runProcessors(Side.CLIENT, event.getPlayer()));
			// The next server pushes its own values.
			NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingOut.class, event -> SERVER_VALUES.clear());
		}
	}
}
