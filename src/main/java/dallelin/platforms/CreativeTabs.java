/*
 * Registers the mod's own creative tab, with the platformer as its icon and contents gathered from
 * Roster.Items by the helper, and also adds the wrench to the vanilla Tools & Utilities tab.
 */
package dallelin.platforms;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

import dallelin.core.common.setup.CreativeTabHelper;

final class CreativeTabs extends CreativeTabHelper
{
	private static final DeferredRegister<CreativeModeTab> REGISTRY =
			DeferredRegister.create(Registries.CREATIVE_MODE_TAB, Platforms.MOD_ID);

	static void init(final IEventBus eventBus)
	{
		REGISTRY.register(eventBus);
		// The tab entry can still be added after the register is bound to the bus, because
		// DeferredRegister registers its entries only when the registry event fires.
		REGISTRY.register("default", () -> create(Platforms.MOD_ID,
				() -> getIcon(Roster.Items.PLATFORMER),
				(params, output) -> addItemsFrom(output, params, Roster.Items.class)
			));

		eventBus.addListener(CreativeTabs::addItemsToTabs);
	}

	private static void addItemsToTabs(final BuildCreativeModeTabContentsEvent event)
	{
		final ResourceKey<CreativeModeTab> tab = event.getTabKey();

		// ResourceKey instances are interned, so reference comparison identifies the vanilla tab.
		if (tab == CreativeModeTabs.TOOLS_AND_UTILITIES)
		{
			event.accept(new ItemStack((ItemLike) Roster.Items.WRENCH.get()));
		}
	}
}
