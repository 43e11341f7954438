// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.util.*;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
	private List<T> values;
	/**
	 * Ignores clazz; Minecraft also rejects two values sharing a serialized name.
	 */
	protected EnumProperty(String name, Class<T> clazz, Collection<T> values) { super(name); this.values = List.copyOf(values); }
	public Collection<T> getPossibleValues() { return values; }
}
