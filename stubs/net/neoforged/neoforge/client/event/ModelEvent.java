// Stand-in for NeoForge's ModelEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.client.model.geometry.*;

public abstract class ModelEvent extends Event {
	public static class RegisterGeometryLoaders extends ModelEvent implements IModBusEvent {
		private Map<ResourceLocation, IGeometryLoader<?>> loaders;
		public RegisterGeometryLoaders(Map<ResourceLocation, IGeometryLoader<?>> loaders) { this.loaders = loaders; }
		public void register(ResourceLocation key, IGeometryLoader<?> loader) {
			if (loaders.containsKey(key)) throw new IllegalStateException("Geometry loader already registered: " + key);
			loaders.put(key, loader);
		}
	}
}
