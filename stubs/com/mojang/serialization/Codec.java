// Stand-in for DFU's Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public interface Codec<A> {
	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
	<T> DataResult<A> parse(DynamicOps<T> ops, T input);
	Codec<String> STRING = new Codec<>() {
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String input) { return DataResult.success(ops.createString(input)); }
		public <T> DataResult<String> parse(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }
	};
	default <S> Codec<S> comapFlatMap(Function<? super A, DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
		Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) { return self.encodeStart(ops, from.apply(input)); }
			public <T> DataResult<S> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).flatMap(a -> (DataResult<S>) to.apply(a)); }
		};
	}
	default MapCodec<A> fieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				T value = input.get(name);
				return value == null ? DataResult.error(() -> "No key " + name) : self.parse(ops, value);
			}
			public <T> DataResult<Map<T, T>> encode(A input, DynamicOps<T> ops, Map<T, T> out) {
				return self.encodeStart(ops, input).map(t -> { out.put(ops.createString(name), t); return out; });
			}
		};
	}
}
