package dallelin.platforms.common.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** The two texture materials of a platform: base (frame) and over (cover). */
public record TextureDual(ItemStack base, ItemStack over)
{
	public static final Codec<TextureDual> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			ItemStack.OPTIONAL_CODEC.fieldOf("base").forGetter(TextureDual::base),
			ItemStack.OPTIONAL_CODEC.fieldOf("over").forGetter(TextureDual::over)
		).apply(instance, TextureDual::new));

	public static final TextureDual EMPTY = new TextureDual(ItemStack.EMPTY, ItemStack.EMPTY);
	public static final ItemStack DEFAULT_STACK = new ItemStack(Items.OAK_PLANKS);
	public static final TextureDual DEFAULT = new TextureDual(DEFAULT_STACK.copy(), DEFAULT_STACK.copy());

	public boolean isEmpty()
	{ return this.base.isEmpty() && this.over.isEmpty(); }

	// Stacks compare by item, count and components, so equal textures stack and share models.
	@Override
	public boolean equals(Object obj)
	{ return obj instanceof TextureDual other && ItemStack.matches(this.base, other.base) && ItemStack.matches(this.over, other.over); }

	@Override
	public int hashCode()
	{ return 31 * ItemStack.hashItemAndComponents(this.base) + ItemStack.hashItemAndComponents(this.over); }
}
