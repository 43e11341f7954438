// Stand-in for Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
	private String name;
	protected Property(String name) { this.name = name; }
	public String getName() { return name; }
	public abstract Collection<T> getPossibleValues();
	public boolean equals(Object o) { return this == o || o instanceof Property<?> p && p.getClass() == getClass() && p.name.equals(name) && p.getPossibleValues().equals(getPossibleValues()); }
	public int hashCode() { return 31 * name.hashCode() + getPossibleValues().hashCode(); }
	public String toString() { return name + getPossibleValues(); }
}
