// Stand-in for Minecraft's StringRepresentable.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import com.mojang.serialization.*;

public interface StringRepresentable {
	String getSerializedName();
	static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
		Map<String, E> byName = Arrays.stream(values.get()).collect(Collectors.toMap(StringRepresentable::getSerializedName, Function.identity()));
		return Codec.STRING.comapFlatMap(n -> byName.containsKey(n) ? DataResult.success(byName.get(n)) : DataResult.error(() -> "Unknown element name: " + n), StringRepresentable::getSerializedName);
	}
}
