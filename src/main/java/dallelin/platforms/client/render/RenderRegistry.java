/*
 * Registers the shared colour handlers for platform blocks and their items on the client. Both
 * colour events call setupNow first, so whichever fires first fills COLORIZE from the roster's
 * platform map.
 */
package dallelin.platforms.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

import dallelin.core.client.ColorHandler;
import dallelin.platforms.Roster;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "platforms", bus = Mod.EventBusSubscriber.Bus.MOD, value=Dist.CLIENT)
public class RenderRegistry
{
	/**
	 * Typed as Object because it may hold both Block and Item entries, and each event sorts them
	 * with instanceof.
	 */
	public static List<Object> COLORIZE = new ArrayList<Object>();

	@SubscribeEvent
	public static void blockColorHandlerEvent(RegisterColorHandlersEvent.Block event)
	{
		setupNow();
		for (Object object : COLORIZE)
			if (object instanceof Block) event.register(ColorHandler.BlockColor.INSTANCE, (Block)object);
	}

	@SubscribeEvent
	public static void itemColorHandlerEvent(RegisterColorHandlersEvent.Item event)
	{
		setupNow();
		for (Object object : COLORIZE)
		{
			// Block entries are turned into their item form with Item.byBlock, so one list serves
			// both events.
			if (object instanceof Block) event.register(ColorHandler.ItemColor.INSTANCE, Item.byBlock((Block)object));
			else if (object instanceof Item) event.register(ColorHandler.ItemColor.INSTANCE, (Item)object);
		}
	}

	/**
	 * The isEmpty guard stops a second call from adding duplicates, but if the platform map is
	 * empty the list stays empty and the fill is tried again on each call.
	 */
	public static void setupNow()
	{
		// The platform blocks are registered by the time the colour events fire; filled once.
		if (COLORIZE.isEmpty()) Roster.Blocks.PLATFORM_MAP.values().forEach(block -> COLORIZE.add(block.get()));
	}

	public static void setupLater() {}
}
