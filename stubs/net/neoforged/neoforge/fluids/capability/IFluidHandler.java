// Stand-in for NeoForge's IFluidHandler.
package net.neoforged.neoforge.fluids.capability;

public interface IFluidHandler { }
