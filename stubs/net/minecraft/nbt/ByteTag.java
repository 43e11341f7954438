// Stand-in for Minecraft's ByteTag.
package net.minecraft.nbt;

import java.io.*;

public final class ByteTag extends NumericTag {
	private byte data;
	private ByteTag(byte data) { this.data = data; }
	/**
	 * Makes a new tag on each call; Minecraft returns cached instances.
	 */
	public static ByteTag valueOf(byte data) { return new ByteTag(data); }
	public static ByteTag valueOf(boolean b) { return new ByteTag((byte) (b ? 1 : 0)); }
	public byte getId() { return TAG_BYTE; }
	public Number getAsNumber() { return data; }
	public void write(DataOutput out) throws IOException { out.writeByte(data); }
	public String toString() { return data + "b"; }
}
