/*
 * Holds a data component id and the builder settings to apply, so the type can be described before
 * registration. wrap runs the settings on a fresh DataComponentType builder, passes the id and
 * builder to the registrar and keeps the holder it returns; get forwards to that holder and throws
 * IllegalStateException naming the id until wrap has run.
 */
package dallelin.core.common.setup;

import java.util.function.BiFunction;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.core.component.DataComponentType;
import net.neoforged.neoforge.registries.DeferredHolder;

/** A data component type known by id and builder settings before it is registered. */
public final class RosterDataComponent<T> implements Supplier<DataComponentType<T>>
{
	private final String id;
	private final UnaryOperator<DataComponentType.Builder<T>> settings;
	private Supplier<? extends DataComponentType<T>> holder = null;

	private RosterDataComponent(String id, UnaryOperator<DataComponentType.Builder<T>> settings)
	{
		this.id = id;
		this.settings = settings;
	}

	public static <T> RosterDataComponent<T> of(String id, UnaryOperator<DataComponentType.Builder<T>> settings)
	{ return new RosterDataComponent<>(id, settings); }

	public void wrap(BiFunction<String, DataComponentType.Builder<T>, ? extends DeferredHolder<? super DataComponentType<T>, ? extends DataComponentType<T>>> registrar)
	{ this.holder = registrar.apply(this.id, this.settings.apply(DataComponentType.builder())); }

	@Override
	public DataComponentType<T> get()
	{
		if (this.holder == null) throw new IllegalStateException("Roster component not wrapped: " + this.id);
		return this.holder.get();
	}
}
