// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import com.google.common.collect.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S extends StateHolder<O, S>> {
	private final List<S> states = new ArrayList<>();
	private StateDefinition(O owner, Collection<Property<?>> properties, Factory<O, S> factory) {
		List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
		for (Property<?> p : properties) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> c : combos) for (Comparable<?> v : p.getPossibleValues()) { Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c); m.put(p, v); next.add(m); }
			combos = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
		for (Map<Property<?>, Comparable<?>> c : combos) { S s = factory.create(owner, ImmutableMap.copyOf(c)); table.put(new HashMap<>(c), s); states.add(s); s.table = table; }
	}
	public S any() { return states.get(0); }
	public interface Factory<O, S> { S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values); }
	public static class Builder<O, S extends StateHolder<O, S>> {
		private O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();
		public Builder(O owner) { this.owner = owner; }
		/**
		 * A repeated property name silently replaces the earlier property here, while Minecraft's
		 * Builder.add throws IllegalArgumentException on a duplicate name.
		 */
		public Builder<O, S> add(Property<?>... props) { for (Property<?> p : props) properties.put(p.getName(), p); return this; }
		public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) { return new StateDefinition<>(owner, properties.values(), factory); }
	}
}
