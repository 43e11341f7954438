// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;

public final class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
	private static final ResourceLocation ROOT = ResourceLocation.withDefaultNamespace("root");
	private ResourceLocation registryName, location;
	private ResourceKey(ResourceLocation registryName, ResourceLocation location) { this.registryName = registryName; this.location = location; }
	private static <T> ResourceKey<T> create(ResourceLocation registryName, ResourceLocation location) {
		return (ResourceKey<T>) VALUES.computeIfAbsent(registryName + ":" + location, k -> new ResourceKey<>(registryName, location));
	}
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return create(registry.location, location); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return create(ROOT, location); }
	public ResourceLocation location() { return location; }
	public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
