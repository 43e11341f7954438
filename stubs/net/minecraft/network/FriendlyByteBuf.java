// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.io.*;
import java.nio.charset.*;

import io.netty.buffer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf {
	private ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public FriendlyByteBuf writeByte(int v) { source.writeByte(v); return this; }
	public FriendlyByteBuf writeLong(long v) { source.writeLong(v); return this; }
	public long readLong() { return source.readLong(); }
	public FriendlyByteBuf writeVarInt(int v) {
		while ((v & ~0x7F) != 0) { source.writeByte(v & 0x7F | 0x80); v >>>= 7; }
		source.writeByte(v); return this;
	}
	public int readVarInt() {
		int v = 0, shift = 0; byte b;
		do { b = source.readByte(); v |= (b & 0x7F) << shift; shift += 7; if (shift > 35) throw new RuntimeException("VarInt too big"); } while ((b & 0x80) != 0);
		return v;
	}
	public FriendlyByteBuf writeUtf(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); writeVarInt(b.length); source.writeBytes(b); return this; }
	/**
	 * No length limit, unlike Minecraft, which rejects strings over 32767 characters.
	 */
	public String readUtf() { byte[] b = new byte[readVarInt()]; source.readBytes(b); return new String(b, StandardCharsets.UTF_8); }
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { return writeLong(pos.asLong()); }
	public BlockPos readBlockPos() { return BlockPos.of(readLong()); }
	public FriendlyByteBuf writeResourceLocation(ResourceLocation id) { return writeUtf(id.toString()); }
	public ResourceLocation readResourceLocation() { return ResourceLocation.parse(readUtf()); }
	public FriendlyByteBuf writeNbt(Tag tag) {
		if (tag == null) return writeByte(Tag.TAG_END);
		try { NbtIo.writeAnyTag(tag, new ByteBufOutputStream(source)); } catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}
	public CompoundTag readNbt() {
		// A non-compound tag gives null here; Minecraft throws DecoderException and also caps the
		// read size.
		try { Tag tag = NbtIo.readAnyTag(new ByteBufInputStream(source)); return tag instanceof CompoundTag c ? c : null; } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
