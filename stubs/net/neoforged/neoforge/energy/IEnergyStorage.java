// Stand-in for NeoForge's IEnergyStorage: an energy buffer (only its capability is used here).
package net.neoforged.neoforge.energy;

public interface IEnergyStorage { int getEnergyStored(); }
