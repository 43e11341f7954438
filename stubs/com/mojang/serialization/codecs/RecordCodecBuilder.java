// Stand-in for DFU's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import java.util.*;
import java.util.function.*;

import com.mojang.serialization.*;

public final class RecordCodecBuilder<O, F> {
	private Function<O, F> getter; private final MapCodec<F> codec;
	public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) { this.getter = getter; this.codec = codec; }
	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec.codec(); }
	private static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> ctor) {
		return new RecordCodecBuilder<>(Function.identity(), new MapCodec<O>() {
			public <T> DataResult<O> decode(DynamicOps<T> ops, MapLike<T> input) {
				Object[] values = new Object[fields.size()]; List<String> errors = new ArrayList<>();
				for (int i = 0; i < values.length; i++) {
					DataResult<?> r = fields.get(i).codec.decode(ops, input);
					if (r.isError()) errors.add(r.message()); else values[i] = r.getOrThrow();
				}
				return errors.isEmpty() ? DataResult.success(ctor.apply(values)) : DataResult.error(() -> String.join("; ", errors));
			}
			public <T> DataResult<Map<T, T>> encode(O input, DynamicOps<T> ops, Map<T, T> out) {
				DataResult<Map<T, T>> r = DataResult.success(out);
				for (RecordCodecBuilder f : fields) { Object v = f.getter.apply(input); r = r.flatMap(m -> f.codec.encode(v, ops, m)); }
				return r;
			}
		});
	}
	public static final class Instance<O> {
		/**
		 * Only two-field groups exist here; DFU's Instance.group takes up to sixteen.
		 */
		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> b1, RecordCodecBuilder<O, T2> b2) { return new P2<>(b1, b2); }
	}
	public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> b1, RecordCodecBuilder<O, T2> b2) {
		public RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<T1, T2, O> f) { return build(List.of(b1, b2), v -> f.apply((T1) v[0], (T2) v[1])); }
	}
}
