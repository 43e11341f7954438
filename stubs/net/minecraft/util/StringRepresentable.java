// Stand-in for Minecraft's StringRepresentable.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public interface StringRepresentable {
    String getSerializedName();

    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        Map<String, E> byName = Arrays.stream(values.get()).collect(Collectors.toMap(StringRepresentable::getSerializedName, Function.identity()));
        return Codec.STRING.comapFlatMap(n -> byName.containsKey(n) ? DataResult.success(byName.get(n)) : DataResult.error(() -> "Unknown element name: " + n), StringRepresentable::getSerializedName);
    }
}
