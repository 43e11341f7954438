// Stand-in for Minecraft's IntTag.
package net.minecraft.nbt;

import java.io.*;

public final class IntTag extends NumericTag {
	private int data;
	private IntTag(int data) { this.data = data; }
	/**
	 * Always a new tag; Minecraft caches small values.
	 */
	public static IntTag valueOf(int data) { return new IntTag(data); }
	public byte getId() { return TAG_INT; }
	public Number getAsNumber() { return data; }
	public void write(DataOutput out) throws IOException { out.writeInt(data); }
	public String toString() { return data + ""; }
}
