// Stand-in for Minecraft's TranslatableContents.
package net.minecraft.network.chat.contents;

import java.util.*;

import net.minecraft.locale.*;
import net.minecraft.network.chat.*;

public record TranslatableContents(String key, Object[] args) implements ComponentContents {
	public String getString() {
		String template = Language.getInstance().getOrDefault(key);
		// Formats with String.format; Minecraft's own parser accepts only %s and %n$s.
		try { return String.format(template, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()); } catch (IllegalFormatException e) { return template; }
	}
}
