// Stand-in for DFU's DataResult.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public final class DataResult<R> {
	private R value; private final Supplier<String> error;
	private DataResult(R value, Supplier<String> error) { this.value = value; this.error = error; }
	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
	public boolean isError() { return error != null; }
	public Optional<R> result() { return error == null ? Optional.ofNullable(value) : Optional.empty(); }
	/**
	 * Errors never carry a partial value here, unlike DFU, so this is empty for them.
	 */
	public Optional<R> resultOrPartial() { return Optional.ofNullable(value); }
	public R getOrThrow() { if (error != null) throw new IllegalStateException(error.get()); return value; }
	public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return new DataResult<>(value == null ? null : f.apply(value), error); }
	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) { return value == null ? new DataResult<>(null, error) : f.apply(value); }
	public String message() { return error == null ? null : error.get(); }
	public String toString() { return error == null ? "DataResult.Success[" + value + "]" : "DataResult.Error['" + error.get() + "']"; }
}
