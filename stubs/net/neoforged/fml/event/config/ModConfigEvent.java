// Stand-in for FML's ModConfigEvent.
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.*;

public abstract class ModConfigEvent extends Event implements IModBusEvent {
	private ModConfig config;
	protected ModConfigEvent(ModConfig config) { this.config = config; }
	public ModConfig getConfig() { return config; }
	public static class Loading extends ModConfigEvent { public Loading(ModConfig c) { super(c); } }
	public static class Reloading extends ModConfigEvent { public Reloading(ModConfig c) { super(c); } }
}
