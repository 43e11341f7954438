// Stand-in for DFU's MapLike: read access to a serialized map.
package com.mojang.serialization;

public interface MapLike<T> {
    T get(String key);
}
