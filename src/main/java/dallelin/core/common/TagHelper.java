/*
 * Null-safe tag membership tests; the one instance given checks blocks through their default
 * state.
 */
package dallelin.core.common;

import java.util.function.BiPredicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class TagHelper<T>
{
	public static final TagHelper<Block> BLOCKS = new TagHelper<>((block, tag) -> block.defaultBlockState().is(tag));

	private final BiPredicate<T, TagKey<T>> check;

	private TagHelper(BiPredicate<T, TagKey<T>> check)
	{ this.check = check; }

	/**
	 * A null object is never in a tag.
	 */
	public boolean isInTag(T object, TagKey<T> tag)
	{ return object != null && this.check.test(object, tag); }
}
