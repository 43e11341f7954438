// Stand-in for Minecraft's NumericTag.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract Number getAsNumber();
	public byte getAsByte() { return getAsNumber().byteValue(); }
	public int getAsInt() { return getAsNumber().intValue(); }
	public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NumericTag) o).getAsNumber().equals(getAsNumber()); }
	public int hashCode() { return getAsNumber().hashCode(); }
}
