// Stand-in for NeoForge's ModelProperty.
package net.neoforged.neoforge.client.model.data;

import java.util.function.*;

public class ModelProperty<T> implements Predicate<T> {
	private Predicate<T> predicate;
	public ModelProperty() { this(t -> true); }
	public ModelProperty(Predicate<T> predicate) { this.predicate = predicate; }
	public boolean test(T value) { return predicate.test(value); }
}
