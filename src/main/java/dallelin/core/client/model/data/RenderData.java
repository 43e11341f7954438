/*
 * Holds typed values under DataKey keys; each value is checked by its key's validator as it is
 * added through the Builder, then frozen into an unmodifiable map. Equality and the hash compare
 * ItemStacks by item, components and count. Two builds with matching stacks therefore compare
 * equal, although ItemStack has no value equality of its own.
 */
package dallelin.core.client.model.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;

/** Immutable values a block entity hands its model; equal content is equal data, so it can key caches. */
public final class RenderData
{
	private final Map<DataKey<?>, Object> values;
	private final int hash;

	private RenderData(Map<DataKey<?>, Object> values)
	{
		this.values = values;
		int h = 0;
		// The hash is a sum over entries, so it does not depend on map order; it is computed once,
		// since the map cannot change.
		for (Map.Entry<DataKey<?>, Object> entry : values.entrySet()) h += entry.getKey().hashCode() ^ valueHash(entry.getValue());
		this.hash = h;
	}

	public static Builder builder()
	{ return new Builder(); }

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T get(DataKey<T> key)
	{ return (T) this.values.get(key); }

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		// Cheap checks come first: a differing hash or size rules out equality before any value is
		// compared.
		if (!(obj instanceof RenderData other) || other.hash != this.hash || other.values.size() != this.values.size()) return false;

		for (Map.Entry<DataKey<?>, Object> entry : this.values.entrySet())
			if (!other.values.containsKey(entry.getKey()) || !valueEquals(entry.getValue(), other.values.get(entry.getKey()))) return false;
		return true;
	}

	@Override
	public int hashCode()
	{ return this.hash; }

	private static boolean valueEquals(Object a, Object b)
	{
		// ItemStack.matches compares item, count and components.
		if (a instanceof ItemStack stackA && b instanceof ItemStack stackB) return ItemStack.matches(stackA, stackB);
		return Objects.equals(a, b);
	}

	private static int valueHash(Object value)
	{
		// Mixes in the count, matching the count check in valueEquals.
		if (value instanceof ItemStack stack) return ItemStack.hashItemAndComponents(stack) * 31 + stack.getCount();
		return Objects.hashCode(value);
	}

	public static final class Builder
	{
		private final Map<DataKey<?>, Object> values = new HashMap<>();

		private Builder() {}

		public <T> Builder with(DataKey<T> key, T value)
		{
			// A value the key's predicate rejects throws; a repeated key replaces the earlier
			// value.
			if (!key.test(value)) throw new IllegalArgumentException("Value refused by its key: " + value);
			this.values.put(key, value);
			return this;
		}

		/**
		 * Map.copyOf makes the map unmodifiable and rejects null values, so a null given to with
		 * fails here with a NullPointerException.
		 */
		public RenderData build()
		{ return new RenderData(Map.copyOf(this.values)); }
	}
}
