// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, new HashMap<>());
	public static final Codec<ItemStack> CODEC = codec(false), OPTIONAL_CODEC = codec(true);
	private Item item;
	private int count;
	private Map<DataComponentType<?>, Object> components;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this(item.asItem(), count, defaults(item.asItem())); }
	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) { this.item = item; this.count = count; this.components = components; }
	private static Map<DataComponentType<?>, Object> defaults(Item item) {
		Map<DataComponentType<?>, Object> m = new HashMap<>();
		for (DataComponentType<?> t : item.components().keySet()) m.put(t, item.components().get(t));
		return m;
	}
	public boolean isEmpty() { return this == EMPTY || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item other) { return getItem() == other; }
	public boolean is(TagKey<Item> tag) { return getItem().builtInRegistryHolder().is(tag); }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	/**
	 * Reads the item's default size, so a stack-level size component has no effect here; Minecraft
	 * reads the stack's own max stack size component.
	 */
	public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }
	public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count, new HashMap<>(components)); }
	public ItemStack copyWithCount(int n) { ItemStack s = copy(); if (s != EMPTY) s.count = n; return s; }
	public ItemStack split(int n) { int m = Math.min(n, getCount()); ItemStack s = copyWithCount(m); shrink(m); return s; }
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T v = get(type); return v != null ? v : fallback; }
	public <T> T set(DataComponentType<? super T> type, T value) {
		return this == EMPTY ? null : value == null ? (T) components.remove(type) : (T) components.put(type, value);
	}
	public DataComponentMap getComponents() { DataComponentMap.Builder b = DataComponentMap.builder(); components.forEach((t, v) -> b.set((DataComponentType) t, v)); return b.build(); }
	public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
	public String getDescriptionId() { return getItem().getDescriptionId(this); }
	public Component getHoverName() { return getItem().getName(this); }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.is(b.getItem()) && (a.isEmpty() && b.isEmpty() || a.components.equals(b.components)); }
	public static boolean matches(ItemStack a, ItemStack b) { return a == b || a.getCount() == b.getCount() && isSameItemSameComponents(a, b); }
	public static int hashItemAndComponents(ItemStack s) { return s == null || s.isEmpty() ? 0 : 31 * s.getItem().hashCode() + s.components.hashCode(); }
	public Tag save(HolderLookup.Provider provider) { return CODEC.encodeStart(provider.createSerializationContext(NbtOps.INSTANCE), this).getOrThrow(); }
	public static Optional<ItemStack> parse(HolderLookup.Provider provider, Tag tag) { return CODEC.parse(provider.createSerializationContext(NbtOps.INSTANCE), tag).resultOrPartial(); }
	public static ItemStack parseOptional(HolderLookup.Provider provider, CompoundTag tag) { return tag.isEmpty() ? EMPTY : parse(provider, tag).orElse(EMPTY); }
	private static String key(DataComponentType<?> t) { return BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(t).toString(); }
	private static Codec<ItemStack> codec(boolean optional) {
		return new Codec<>() {
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemStack s) {
				Map<T, T> map = new LinkedHashMap<>(), comps = new LinkedHashMap<>();
				if (s.isEmpty()) return optional ? DataResult.success(ops.createMap(map)) : DataResult.error(() -> "Item must not be minecraft:air");
				map.put(ops.createString("id"), ops.createString(BuiltInRegistries.ITEM.getKey(s.item).toString()));
				if (s.count != 1) map.put(ops.createString("count"), ops.createInt(s.count));
				Map<DataComponentType<?>, Object> proto = defaults(s.item);
				// Only values that differ from the item's defaults are written, and a removed
				// default is not written at all, so parsing restores it; Minecraft records
				// removals under a key prefixed with an exclamation mark.
				for (Map.Entry<DataComponentType<?>, Object> e : s.components.entrySet()) {
					if (e.getKey().codec() == null || Objects.equals(proto.get(e.getKey()), e.getValue())) continue;
					DataResult<T> r = ((Codec) e.getKey().codec()).encodeStart(ops, e.getValue());
					if (r.isError()) return r;
					comps.put(ops.createString(key(e.getKey())), r.getOrThrow());
				}
				if (!comps.isEmpty()) map.put(ops.createString("components"), ops.createMap(comps));
				return DataResult.success(ops.createMap(map));
			}
			public <T> DataResult<ItemStack> parse(DynamicOps<T> ops, T input) {
				return ops.getMap(input).flatMap(map -> {
					if (map.get("id") == null) return optional ? DataResult.success(EMPTY) : DataResult.error(() -> "No key id");
					String name = ops.getStringValue(map.get("id")).result().orElse("");
					Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(name));
					if (item == null || item == Items.AIR) return DataResult.error(() -> "Unknown item " + name);
					// Takes any count; Minecraft's codec rejects counts outside 1 to 99.
					ItemStack s = new ItemStack(item, map.get("count") == null ? 1 : ops.getNumberValue(map.get("count")).result().map(Number::intValue).orElse(1));
					MapLike<T> comps = map.get("components") == null ? null : ops.getMap(map.get("components")).result().orElse(null);
					if (comps != null) for (DataComponentType<?> t : BuiltInRegistries.DATA_COMPONENT_TYPE) {
						T v = comps.get(key(t));
						if (v != null && t.codec() != null) ((Codec) t.codec()).parse(ops, v).result().ifPresent(x -> s.components.put(t, x));
					}
					return DataResult.success(s);
				});
			}
		};
	}
	public String toString() { return getCount() + " " + getItem(); }
}
