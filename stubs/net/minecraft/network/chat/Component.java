// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.network.chat.contents.*;

public interface Component {
	ComponentContents getContents();
	List<Component> getSiblings();
	default String getString() { StringBuilder sb = new StringBuilder(getContents().getString()); getSiblings().forEach(c -> sb.append(c.getString())); return sb.toString(); }
	static MutableComponent empty() { return literal(""); }
	static MutableComponent literal(String text) { return MutableComponent.create(() -> text); }
	static MutableComponent translatable(String key, Object... args) { return MutableComponent.create(new TranslatableContents(key, args)); }
}
