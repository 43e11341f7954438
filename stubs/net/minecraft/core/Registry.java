// Stand-in for Minecraft's Registry: values by id and ids by value, with holders and a by-name codec.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();
    T get(ResourceLocation id);
    ResourceLocation getKey(T value);
    boolean containsKey(ResourceLocation id);
    Set<ResourceLocation> keySet();
    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);
    default T get(ResourceKey<T> key) { return get(key.location()); }
    default Optional<ResourceKey<T>> getResourceKey(T value) { ResourceLocation id = getKey(value); return id == null ? Optional.empty() : Optional.of(ResourceKey.create(key(), id)); }
    default Holder<T> wrapAsHolder(T value) { return getResourceKey(value).flatMap(this::getHolder).<Holder<T>>map(h -> h).orElseGet(() -> Holder.direct(value)); }
    default Stream<T> stream() { return StreamSupport.stream(spliterator(), false); }

    static <T> T register(Registry<? super T> registry, String name, T value) { return register(registry, ResourceLocation.parse(name), value); }
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { return register(registry, ResourceKey.create(registry.key(), id), value); }
    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { ((WritableRegistry<V>) registry).register(key, value, RegistrationInfo.BUILT_IN); return value; }
}
