// Stand-in for Minecraft's DataComponentType.
package net.minecraft.core.component;

import com.mojang.serialization.*;

import net.minecraft.core.registries.*;

public interface DataComponentType<T> {
	Codec<T> codec();
	static <T> Builder<T> builder() { return new Builder<>(); }
	class Builder<T> {
		private Codec<T> codec;
		public Builder<T> persistent(Codec<T> codec) { this.codec = codec; return this; }
		public DataComponentType<T> build() {
			Codec<T> c = codec;
			return new DataComponentType<>() {
				public Codec<T> codec() { return c; }
				// An unregistered type prints "null" here, where Minecraft prints
				// "[unregistered]".
				public String toString() { return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this)); }
			};
		}
	}
}
