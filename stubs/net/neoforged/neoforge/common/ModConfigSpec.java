// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;
import com.electronwill.nightconfig.core.*;
import net.neoforged.fml.config.*;

public class ModConfigSpec implements IConfigSpec {
	private List<ConfigValue<?>> values; private final Map<List<String>, String> comments;
	private CommentedConfig config;
	private ModConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> comments) { this.values = values; this.comments = comments; values.forEach(v -> v.spec = this); }
	public boolean isCorrect(CommentedConfig c) { return values.stream().allMatch(v -> v.valid(c.getRaw(v.path))) && comments.keySet().stream().allMatch(k -> comments.get(k).equals(c.getComment(k))); }
	public int correct(CommentedConfig c) {
		int n = 0;
		for (ConfigValue<?> v : values) if (!v.valid(c.getRaw(v.path))) { c.set(v.path, v.correct(c.getRaw(v.path))); n++; }
		// Keys in the config that no value defines are left in place; NeoForge's correction
		// removes them.
		comments.forEach(c::setComment);
		return n;
	}
	public void acceptConfig(CommentedConfig c) { config = c; }
	public static class Builder {
		private final List<String> current = new ArrayList<>(); private String comment;
		private final List<ConfigValue<?>> values = new ArrayList<>(); private final Map<List<String>, String> comments = new LinkedHashMap<>();
		public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
		public Builder push(String path) { current.addAll(List.of(path.split("\\."))); if (comment != null) comments.put(List.copyOf(current), comment); comment = null; return this; }
		public Builder pop() { current.remove(current.size() - 1); return this; }
		public ModConfigSpec build() { return new ModConfigSpec(values, comments); }
		private <V extends ConfigValue<?>> V add(V v, String note) {
			if (comment != null || note != null) comments.put(v.path, comment == null ? note : note == null ? comment : comment + "\n" + note);
			comment = null; values.add(v); return v;
		}
		private List<String> path(String p) { List<String> l = new ArrayList<>(current); l.addAll(List.of(p.split("\\."))); return List.copyOf(l); }
		public BooleanValue define(String path, boolean def) { return add(new BooleanValue(path(path), def), null); }
		public IntValue defineInRange(String path, int def, int min, int max) { return add(new IntValue(path(path), def, min, max), "Range: " + min + " ~ " + max); }
		public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V def) { return add(new EnumValue<>(path(path), def), "Allowed Values: " + String.join(", ", Arrays.stream(def.getDeclaringClass().getEnumConstants()).map(Enum::name).toList())); }
	}
	public static class ConfigValue<T> implements Supplier<T> {
		final List<String> path; private T def; private final Predicate<Object> validator; ModConfigSpec spec;
		ConfigValue(List<String> path, T def, Predicate<Object> validator) { this.path = path; this.def = def; this.validator = validator; }
		public T getDefault() { return def; }
		public T get() { Object raw = loaded().getRaw(path); return valid(raw) ? fromRaw(raw) : def; }
		public void set(T value) { loaded().set(path, toRaw(value)); }
		private CommentedConfig loaded() { if (spec == null || spec.config == null) throw new IllegalStateException("Cannot use config value before config is loaded."); return spec.config; }
		T fromRaw(Object raw) { return (T) raw; }
		Object toRaw(T value) { return value; }
		boolean valid(Object raw) { return raw != null && validator.test(raw); }
		Object correct(Object raw) { return toRaw(def); }
	}
	public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(List<String> path, boolean def) { super(path, def, o -> o instanceof Boolean); } }
	public static class IntValue extends ConfigValue<Integer> {
		private int min, max;
		IntValue(List<String> path, int def, int min, int max) { super(path, def, o -> (o instanceof Integer || o instanceof Long) && ((Number) o).longValue() >= min && ((Number) o).longValue() <= max); this.min = min; this.max = max; }
		Integer fromRaw(Object raw) { return ((Number) raw).intValue(); }
		Object correct(Object raw) { return raw instanceof Integer || raw instanceof Long ? (int) Math.max(min, Math.min(max, ((Number) raw).longValue())) : getDefault(); }
	}
	public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
		private Class<T> clazz;
		/**
		 * Names are matched case-sensitively; NeoForge's default enum reading ignores case.
		 */
		EnumValue(List<String> path, T def) { super(path, def, o -> def.getDeclaringClass().isInstance(o) || o instanceof String s && Arrays.stream(def.getDeclaringClass().getEnumConstants()).anyMatch(e -> e.name().equals(s))); clazz = def.getDeclaringClass(); }
		T fromRaw(Object raw) { return clazz.isInstance(raw) ? clazz.cast(raw) : Enum.valueOf(clazz, raw.toString()); }
		Object toRaw(T value) { return value.name(); }
	}
}
