// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class CreativeModeTabs {
	/**
	 * Lists only shovels, while Minecraft's tools tab holds many items.
	 */
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = tab("tools_and_utilities", Items.IRON_SHOVEL, Items.WOODEN_SHOVEL, Items.IRON_SHOVEL);
	private static ResourceKey<CreativeModeTab> tab(String name, Item icon, Item... items) {
		ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, CreativeModeTab.builder().title(Component.translatable("itemGroup." + name)).icon(() -> new ItemStack(icon))
			.displayItems((p, o) -> { for (Item i : items) o.accept(i); }).build());
		return key;
	}
}
