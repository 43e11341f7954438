package dallelin.core.client.model.data;

import java.util.function.Predicate;

/** A typed key of RenderData; keys compare by identity. */
public final class DataKey<T>
{
	private final Predicate<T> validator;

	public DataKey(Predicate<T> validator)
	{ this.validator = validator; }

	public boolean test(T value)
	{ return this.validator.test(value); }
}
