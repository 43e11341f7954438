// Stand-in for DFU's DynamicOps.
package com.mojang.serialization;

import java.util.*;

public interface DynamicOps<T> {
	T createInt(int value);
	T createString(String value);
	T createMap(Map<T, T> map);
	DataResult<Number> getNumberValue(T input);
	DataResult<String> getStringValue(T input);
	DataResult<MapLike<T>> getMap(T input);
}
