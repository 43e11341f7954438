// Stand-in for Minecraft's NBT Tag.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
	byte TAG_END = 0, TAG_BYTE = 1, TAG_INT = 3, TAG_BYTE_ARRAY = 7, TAG_STRING = 8, TAG_COMPOUND = 10;
	byte getId();
	void write(DataOutput out) throws IOException;
	default String getAsString() { return toString(); }
}
