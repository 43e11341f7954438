// Stand-in for NeoForge's Capabilities.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.items.*;

public final class Capabilities {
	private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("neoforge", path); }
	/**
	 * NeoForge also defines entity and item variants here.
	 */
	public static final class ItemHandler { public static final BlockCapability<IItemHandler, Direction> BLOCK = BlockCapability.create(id("item_handler"), IItemHandler.class, Direction.class); }
}
