/*
 * Names a registry entry by id up front. wrap passes the id to a registrar and keeps the returned
 * holder, and get forwards to it, throwing IllegalStateException with the id if wrap never ran.
 */
package dallelin.core.common.setup;

import java.util.function.Function;
import java.util.function.Supplier;

import net.neoforged.neoforge.registries.DeferredHolder;

/** A registry entry known by id before it is registered. */
public final class RosterObject<T> implements Supplier<T>
{
	private final String id;
	private Supplier<? extends T> holder = null;

	private RosterObject(String id)
	{ this.id = id; }

	public static <T> RosterObject<T> of(String id)
	{ return new RosterObject<>(id); }

	public void wrap(Function<String, ? extends DeferredHolder<? super T, ? extends T>> registrar)
	{ this.holder = registrar.apply(this.id); }

	@Override
	public T get()
	{
		if (this.holder == null) throw new IllegalStateException("Roster entry not wrapped: " + this.id);
		return this.holder.get();
	}
}
