// Stand-in for FML's InterModEnqueueEvent.
package net.neoforged.fml.event.lifecycle;

public class InterModEnqueueEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {}
