// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private ResourceKey<R> key; private T value;
	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
	void bind(T value) { this.value = value; }
	/**
	 * Only bind fills this; NeoForge reads its registry.
	 */
	public T get() { if (value == null) throw new NullPointerException("Trying to access unbound value: " + key); return value; }
	public ResourceLocation getId() { return key.location(); }
}
