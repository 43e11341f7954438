// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.*;

public interface DataComponentMap {
	DataComponentMap EMPTY = of(Map.of());
	<T> T get(DataComponentType<? extends T> type);
	Set<DataComponentType<?>> keySet();
	default <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T v = get(type); return v != null ? v : fallback; }
	static Builder builder() { return new Builder(); }
	private static DataComponentMap of(Map<DataComponentType<?>, Object> map) {
		return new DataComponentMap() {
			public <T> T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
			public Set<DataComponentType<?>> keySet() { return Collections.unmodifiableSet(map.keySet()); }
		};
	}
	class Builder {
		private final Map<DataComponentType<?>, Object> map = new IdentityHashMap<>();
		public <T> Builder set(DataComponentType<T> type, T value) { if (value == null) map.remove(type); else map.put(type, value); return this; }
		public DataComponentMap build() { return map.isEmpty() ? EMPTY : of(new IdentityHashMap<>(map)); }
	}
}
