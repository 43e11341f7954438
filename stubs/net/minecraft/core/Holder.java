// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
	T value();
	default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
	default Stream<TagKey<T>> tags() { return Stream.empty(); }
	default boolean is(ResourceKey<T> key) { return unwrapKey().filter(k -> k == key).isPresent(); }
	default boolean is(TagKey<T> tag) { return tags().anyMatch(tag::equals); }
	static <T> Holder<T> direct(T value) { return new Direct<>(value); }
	record Direct<T>(T value) implements Holder<T> {}
	class Reference<T> implements Holder<T> {
		private ResourceKey<T> key; private final T value; private Set<TagKey<T>> tags = Set.of();
		public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
		public ResourceKey<T> key() { return key; }
		public T value() { return value; }
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
		public Stream<TagKey<T>> tags() { return tags.stream(); }
		public void bindTags(Collection<TagKey<T>> tags) { this.tags = Set.copyOf(tags); }
	}
}
