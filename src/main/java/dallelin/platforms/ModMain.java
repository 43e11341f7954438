/*
 * Serves as the NeoForge entry point. The constructor receives the mod container and mod event bus
 * and wires up registration, config, networking, mod integration and game-bus event handling. It
 * also replaces the no-op hooks declared in Platforms with implementations that use
 * loader-specific calls.
 */
package dallelin.platforms;

import java.util.Objects;

import net.minecraft.world.InteractionResult;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.InterModEnqueueEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import dallelin.platforms.modintegration.ModIntegration;
import dallelin.platforms.network.NetworkHandler;

@Mod(Platforms.MOD_ID)
public final class ModMain
{
	public ModMain(final ModContainer modContainer, final IEventBus modEventBus)
	{
		new Registration(modEventBus);

		new ConfigLoader(modContainer, modEventBus);

		// The event type NetworkHandler::initialise listens for is inferred from that method's
		// parameter.
		modEventBus.addListener(NetworkHandler::initialise);

		// Mod integration is deferred to the inter-mod enqueue phase rather than run during
		// construction.
		modEventBus.addListener(InterModEnqueueEvent.class, (final InterModEnqueueEvent event) -> {
			ModIntegration.INSTANCE.init();
		});

		NeoForge.EVENT_BUS.register(new EventRelay());

		// A block entity with no level makes requireNonNull throw; the catch turns that case into
		// a no-op.
		Platforms.CAPABILITY_DEVALID_INATOR = (tile) -> {
			try
			{
				Objects.requireNonNull(tile.getLevel()).invalidateCapabilities(tile.getBlockPos());
			}
			catch (Exception e)
			{}
		};

		Platforms.STOP_SNAPSHOTS = (world) -> world.captureBlockSnapshots = false;
	}

	private static class EventRelay extends dallelin.platforms.common.EventHandler
	{
		@SubscribeEvent
		public void playerRightClickBlockEvent(final PlayerInteractEvent.RightClickBlock event)
		{
			// When the shared handler consumes the action, the event is cancelled with SUCCESS so
			// that further right-click handling of that block stops; otherwise the event passes
			// through untouched.
			InteractionResult result = onPlayerRightClickBlock(event.getEntity(), event.getLevel(), event.getPos(), event.getHand(), event.getHitVec());

			if (result.consumesAction())
			{
				event.setCanceled(true);
				event.setCancellationResult(InteractionResult.SUCCESS);
			}
		}

		@SubscribeEvent
		public void entityJoinLevelEvent(final EntityJoinLevelEvent event)
		{
			onEntityJoinedWorld(event);
		}
	}
}
