// Stand-in for Minecraft's MappedRegistry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
	private ResourceKey<? extends Registry<T>> key; private final ResourceLocation defaultId;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this(key, null); }
	public MappedRegistry(ResourceKey<? extends Registry<T>> key, String defaultId) { this.key = key; this.defaultId = defaultId == null ? null : ResourceLocation.parse(defaultId); }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		if (byId.containsKey(entryKey.location())) throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
		Holder.Reference<T> ref = new Holder.Reference<>(entryKey, value);
		byId.put(entryKey.location(), ref); byValue.put(value, ref);
		return ref;
	}
	/**
	 * A null or unknown id falls back to defaultId's entry, as Minecraft's DefaultedMappedRegistry
	 * does, while Minecraft's plain MappedRegistry returns null.
	 */
	public T get(ResourceLocation id) { Holder.Reference<T> ref = byId.get(id != null && byId.containsKey(id) ? id : defaultId); return ref == null ? null : ref.value(); }
	public ResourceLocation getKey(T value) { Holder.Reference<T> ref = byValue.get(value); return ref == null ? defaultId : ref.key().location(); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) { return Optional.ofNullable(byId.get(k.location())); }
	public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> ref = byValue.get(value); return ref != null ? ref : Holder.direct(value); }
	public Iterator<T> iterator() { return byId.values().stream().map(Holder.Reference::value).iterator(); }
}
