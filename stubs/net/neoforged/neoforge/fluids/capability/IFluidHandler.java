// Stand-in for NeoForge's IFluidHandler: fluid tanks (only its capability is used here).
package net.neoforged.neoforge.fluids.capability;

public interface IFluidHandler { int getTanks(); }
