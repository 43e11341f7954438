// Stand-in for Minecraft's StringTag.
package net.minecraft.nbt;

import java.io.*;

public final class StringTag implements Tag {
	private String data;
	private StringTag(String data) { this.data = data; }
	public static StringTag valueOf(String data) { return new StringTag(data); }
	public byte getId() { return TAG_STRING; }
	public void write(DataOutput out) throws IOException { out.writeUTF(data); }
	public String getAsString() { return data; }
	public boolean equals(Object o) { return o instanceof StringTag s && s.data.equals(data); }
	public int hashCode() { return data.hashCode(); }
	/**
	 * Always uses double quotes, where Minecraft may pick single quotes.
	 */
	public String toString() { return '"' + data.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
