/*
 * Client-only mod entry point that wires client hooks onto the event buses. The constructor
 * registers a config screen factory, the client setup listener and ModBusEvents on the mod bus,
 * and EventRelay on the game bus. Client setup then installs the client wrench helper, so wrench
 * actions on the client open the client screens.
 */
package dallelin.platforms.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.javafmlmod.FMLModContainer;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RenderHighlightEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

import dallelin.platforms.Platforms;
import dallelin.platforms.Roster;
import dallelin.platforms.client.gui.GuiPlatFormer;
import dallelin.platforms.client.misc.PlacementOverlay;
import dallelin.platforms.client.model.ModelLoader;

@Mod(value = "platforms", dist = Dist.CLIENT)
public final class ModMainClient
{
	public ModMainClient(final FMLModContainer modContainer, final IEventBus modEventBus)
	{
		// Lets the mod's settings open as a NeoForge ConfigurationScreen on top of the parent
		// screen.
		modContainer.registerExtensionPoint(IConfigScreenFactory.class, (container, parent) -> new ConfigurationScreen(container, parent));

		modEventBus.addListener(this::clientSetup);
		modEventBus.register(new ModBusEvents());
		NeoForge.EVENT_BUS.register(new EventRelay());
	}

	private void clientSetup(FMLClientSetupEvent event)
	{
		EventHandlerClient.WrenchSelectHelperClient.initialise();
	}

	private static class ModBusEvents
	{
		@SubscribeEvent
		public void registerMenuScreensEvent(final RegisterMenuScreensEvent event)
		{
			// The factory is registered only for the PLATFORMER menu type.
			event.register(Roster.Containers.PLATFORMER.get(), GuiPlatFormer::new);
		}

		@SubscribeEvent
		public void modelRegistryEvent(final ModelEvent.RegisterGeometryLoaders event)
		{
			// Geometry loader for models that name the id built by Platforms.RESOURCE from
			// "platform".
			event.register(Platforms.RESOURCE.apply("platform"), ModelLoader.PLATFORM);
		}
	}

	private static class EventRelay extends EventHandlerClient
	{
		@SubscribeEvent
		public void drawBlockHighlightEvent(final RenderHighlightEvent.Block event)
		{
			// Forwards each block highlight render to the placement overlay, with the partial tick
			// taken from the delta tracker.
			PlacementOverlay.INSTANCE.onDrawBlockHighlight(event.getTarget(), event.getPoseStack(), event.getMultiBufferSource(), event.getCamera(), event.getDeltaTracker().getGameTimeDeltaPartialTick(true));
		}
	}
}
