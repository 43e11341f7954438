// Stand-in for NeoForge's Capabilities.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.energy.*;
import net.neoforged.neoforge.fluids.capability.*;
import net.neoforged.neoforge.items.*;

public final class Capabilities {
	private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("neoforge", path); }
	public static final class ItemHandler { public static final BlockCapability<IItemHandler, Direction> BLOCK = BlockCapability.create(id("item_handler"), IItemHandler.class, Direction.class); }
	public static final class EnergyStorage { public static final BlockCapability<IEnergyStorage, Direction> BLOCK = BlockCapability.create(id("energy"), IEnergyStorage.class, Direction.class); }
	public static final class FluidHandler { public static final BlockCapability<IFluidHandler, Direction> BLOCK = BlockCapability.create(id("fluid_handler"), IFluidHandler.class, Direction.class); }
}
