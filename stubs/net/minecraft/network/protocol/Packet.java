// Stand-in for Minecraft's Packet: a message for a listener of type T (no network: it is handed over in-process).
package net.minecraft.network.protocol;

public interface Packet<T> {}
