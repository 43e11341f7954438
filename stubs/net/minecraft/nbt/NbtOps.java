// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;

import java.util.*;

import com.mojang.serialization.*;

public class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();
	public Tag createInt(int value) { return IntTag.valueOf(value); }
	public Tag createString(String value) { return StringTag.valueOf(value); }
	public Tag createMap(Map<Tag, Tag> map) { CompoundTag tag = new CompoundTag(); map.forEach((k, v) -> tag.put(k.getAsString(), v)); return tag; }
	public DataResult<Number> getNumberValue(Tag input) { return input instanceof NumericTag n ? DataResult.success(n.getAsNumber()) : DataResult.error(() -> "Not a number: " + input); }
	public DataResult<String> getStringValue(Tag input) { return input instanceof StringTag s ? DataResult.success(s.getAsString()) : DataResult.error(() -> "Not a string: " + input); }
	public DataResult<MapLike<Tag>> getMap(Tag input) { return input instanceof CompoundTag c ? DataResult.success(c::get) : DataResult.error(() -> "Not a map: " + input); }
}
