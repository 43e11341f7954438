// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
	private ResourceKey<CreativeModeTab> tabKey; private final CreativeModeTab.ItemDisplayParameters parameters; private final List<ItemStack> entries;
	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.ItemDisplayParameters parameters, List<ItemStack> entries) { this.tabKey = tabKey; this.parameters = parameters; this.entries = entries; }
	public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
	/**
	 * Visibility is ignored; NeoForge uses it to choose tab or search listing.
	 */
	public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) { entries.add(stack); }
}
