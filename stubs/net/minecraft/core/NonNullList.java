// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

/**
 * No remove override, so removing throws UnsupportedOperationException here; Minecraft's list
 * delegates it.
 */
public class NonNullList<E> extends AbstractList<E> {
	private List<E> list;
	private NonNullList(List<E> list) { this.list = list; }
	public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>()); }
	public static <E> NonNullList<E> withSize(int size, E defaultValue) { E[] a = (E[]) new Object[size]; Arrays.fill(a, Objects.requireNonNull(defaultValue)); return new NonNullList<>(Arrays.asList(a)); }
	public E get(int i) { return list.get(i); }
	public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
	public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
	public int size() { return list.size(); }
}
