// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;
import java.util.stream.*;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new HashMap<>();
	public byte getId() { return TAG_COMPOUND; }
	public Tag put(String key, Tag value) { return tags.put(key, value); }
	public void putString(String key, String v) { put(key, StringTag.valueOf(v)); }
	public void putByte(String key, byte v) { put(key, ByteTag.valueOf(v)); }
	public void putBoolean(String key, boolean v) { put(key, ByteTag.valueOf(v)); }
	public void putInt(String key, int v) { put(key, IntTag.valueOf(v)); }
	public void putByteArray(String key, byte[] v) { put(key, new ByteArrayTag(v)); }
	public Tag get(String key) { return tags.get(key); }
	public boolean contains(String key) { return tags.containsKey(key); }
	private NumericTag num(String key) { return get(key) instanceof NumericTag n ? n : IntTag.valueOf(0); }
	public byte getByte(String key) { return num(key).getAsByte(); }
	public boolean getBoolean(String key) { return getByte(key) != 0; }
	public int getInt(String key) { return num(key).getAsInt(); }
	public String getString(String key) { return get(key) instanceof StringTag s ? s.getAsString() : ""; }
	public byte[] getByteArray(String key) { return get(key) instanceof ByteArrayTag b ? b.getAsByteArray() : new byte[0]; }
	public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	public Set<String> getAllKeys() { return tags.keySet(); }
	public boolean isEmpty() { return tags.isEmpty(); }
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) { out.writeByte(e.getValue().getId()); out.writeUTF(e.getKey()); e.getValue().write(out); }
		out.writeByte(TAG_END);
	}
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
	public int hashCode() { return tags.hashCode(); }
	/**
	 * Keys are printed bare even with special characters, where Minecraft's SNBT output quotes
	 * them.
	 */
	public String toString() { return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}")); }
}
