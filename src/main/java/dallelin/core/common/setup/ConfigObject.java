/*
 * Keeps a config entry's key, default value and optional bounds so the entry can be declared
 * before any config spec exists. wrap hands the object to a builder, which reads those values and
 * returns the spec value that get then reads. Until wrap has run, or while reading the spec value
 * throws IllegalStateException, get returns the default.
 */
package dallelin.core.common.setup;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.neoforged.neoforge.common.ModConfigSpec;

/** A config entry declared before its spec exists; get() reads the live value once wrapped. */
public final class ConfigObject<T>
{
	private final String key;
	private final T defaultValue;
	/**
	 * Both bounds are null when the entry comes from the two-argument of.
	 */
	private final T min, max;
	private ModConfigSpec.ConfigValue<T> value = null;
	private BiConsumer<ModConfigSpec.ConfigValue<T>, T> setter = null;

	private ConfigObject(String key, T defaultValue, T min, T max)
	{
		this.key = key;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public static <T> ConfigObject<T> of(String key, T defaultValue)
	{ return new ConfigObject<>(key, defaultValue, null, null); }

	public static <T> ConfigObject<T> of(String key, T defaultValue, T min, T max)
	{ return new ConfigObject<>(key, defaultValue, min, max); }

	public String getKey()
	{ return this.key; }

	public T getDefault()
	{ return this.defaultValue; }

	public T min()
	{ return this.min; }

	public T max()
	{ return this.max; }

	public ConfigObject<T> wrap(Function<ConfigObject<T>, ? extends ModConfigSpec.ConfigValue<T>> builder)
	{
		// The builder receives this object so it can read the key, default and bounds from it;
		// calling wrap again replaces the stored spec value.
		this.value = builder.apply(this);
		return this;
	}

	public ConfigObject<T> wrap(Function<ConfigObject<T>, ? extends ModConfigSpec.ConfigValue<T>> builder, BiConsumer<ModConfigSpec.ConfigValue<T>, T> setter)
	{
		// The setter is stored before the builder runs, and a later wrap call that has no setter
		// leaves it unchanged.
		this.setter = setter;
		return this.wrap(builder);
	}

	// The default before wrapping or while the file is not loaded.
	public T get()
	{
		if (this.value == null) return this.defaultValue;
		try
		{
			return this.value.get();
		}
		catch (IllegalStateException notLoaded)
		{
			return this.defaultValue;
		}
	}
}
