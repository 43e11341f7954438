// Stand-in for Minecraft's ByteArrayTag.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public final class ByteArrayTag implements Tag {
	private byte[] data;
	public ByteArrayTag(byte[] data) { this.data = data; }
	public byte[] getAsByteArray() { return data; }
	public byte getId() { return TAG_BYTE_ARRAY; }
	public void write(DataOutput out) throws IOException { out.writeInt(data.length); out.write(data); }
	public boolean equals(Object o) { return o instanceof ByteArrayTag b && Arrays.equals(b.data, data); }
	public int hashCode() { return Arrays.hashCode(data); }
}
