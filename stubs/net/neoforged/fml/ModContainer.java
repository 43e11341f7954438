// Stand-in for FML's ModContainer.
package net.neoforged.fml;

import java.util.*;
import java.util.function.*;
import net.neoforged.fml.config.*;

public abstract class ModContainer {
	protected final String modId;
	private final Map<Class<?>, Supplier<?>> extensions = new HashMap<>();
	public final List<ModConfig> configs = new ArrayList<>();
	protected ModContainer(String modId) { this.modId = modId; }
	public String getModId() { return modId; }
	public void registerConfig(ModConfig.Type type, IConfigSpec spec, String fileName) { configs.add(new ModConfig(type, spec, fileName)); }
	public <T> void registerExtensionPoint(Class<? extends T> point, T extension) { extensions.put(point, () -> extension); }
	public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(extensions.get(point)).map(s -> point.cast(s.get())); }
}
