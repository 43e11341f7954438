/*
 * Helpers for subclasses that build creative tabs: a tab with a translated title and an icon, an
 * icon stack from a roster entry, and tab contents filled by reflecting over a class's static
 * RosterObject fields.
 */
package dallelin.core.common.setup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** Builds creative tabs whose items come from a roster class. */
public abstract class CreativeTabHelper
{
	protected static CreativeModeTab create(String id, Supplier<ItemStack> icon, CreativeModeTab.DisplayItemsGenerator items)
	{
		// The title key is "itemGroup." plus the id, so id "platforms" gives
		// "itemGroup.platforms".
		return CreativeModeTab.builder()
				.title(Component.translatable("itemGroup." + id))
				.icon(icon)
				.displayItems(items)
				.build();
	}

	protected static ItemStack getIcon(RosterObject<? extends ItemLike> object)
	{ return new ItemStack(object.get()); }

	protected static void addItemsFrom(CreativeModeTab.Output output, CreativeModeTab.ItemDisplayParameters parameters, Class<?> rosterClass)
	{
		for (Field field : rosterClass.getDeclaredFields())
		{
			// Instance fields and fields of any other type are skipped.
			if (!Modifier.isStatic(field.getModifiers()) || !RosterObject.class.isAssignableFrom(field.getType())) continue;

			try
			{
				// field.get(null) reads the static value, and get throws if that entry was never
				// wrapped; values that are not ItemLike add nothing, and each accepted field adds
				// one stack.
				if (((RosterObject<?>) field.get(null)).get() instanceof ItemLike item) output.accept(new ItemStack(item));
			}
			catch (IllegalAccessException e)
			{
				// Fields that are not accessible end here.
				throw new IllegalStateException("Roster field not readable: " + field, e);
			}
		}
	}
}
