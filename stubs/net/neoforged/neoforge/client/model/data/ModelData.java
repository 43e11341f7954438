// Stand-in for NeoForge's ModelData.
package net.neoforged.neoforge.client.model.data;

import java.util.*;
import javax.annotation.*;

public final class ModelData {
	public static final ModelData EMPTY = new ModelData(Map.of());
	private Map<ModelProperty<?>, Object> properties;
	private ModelData(Map<ModelProperty<?>, Object> properties) { this.properties = properties; }
	public static Builder builder() { return new Builder(); }
	@Nullable public <T> T get(ModelProperty<T> property) { return (T) properties.get(property); }
	public static final class Builder {
		private final Map<ModelProperty<?>, Object> properties = new IdentityHashMap<>();
		public <T> Builder with(ModelProperty<T> property, T value) {
			if (!property.test(value)) throw new IllegalArgumentException("Value " + value + " is not valid for this property");
			properties.put(property, value);
			return this;
		}
		public ModelData build() { return new ModelData(properties); }
	}
}
