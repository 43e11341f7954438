// Stand-in for Minecraft's NbtIo.
package net.minecraft.nbt;

import java.io.*;

public class NbtIo {
	public static void writeAnyTag(Tag tag, DataOutput out) throws IOException { out.writeByte(tag.getId()); tag.write(out); }
	public static Tag readAnyTag(DataInput in) throws IOException { return read(in.readByte(), in); }
	/**
	 * Reads only six tag types, and END gives null; Minecraft reads every type and returns
	 * EndTag.INSTANCE.
	 */
	private static Tag read(byte id, DataInput in) throws IOException {
		switch (id) {
			case Tag.TAG_END: return null;
			case Tag.TAG_BYTE: return ByteTag.valueOf(in.readByte());
			case Tag.TAG_INT: return IntTag.valueOf(in.readInt());
			case Tag.TAG_BYTE_ARRAY: { byte[] b = new byte[in.readInt()]; in.readFully(b); return new ByteArrayTag(b); }
			case Tag.TAG_STRING: return StringTag.valueOf(in.readUTF());
			case Tag.TAG_COMPOUND: {
				CompoundTag tag = new CompoundTag();
				for (byte t; (t = in.readByte()) != Tag.TAG_END; ) { String key = in.readUTF(); tag.put(key, read(t, in)); }
				return tag;
			}
			default: throw new IOException("Unknown tag type " + id);
		}
	}
}
