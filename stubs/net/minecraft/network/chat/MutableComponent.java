// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;

public class MutableComponent implements Component {
	private ComponentContents contents; private final List<Component> siblings = new ArrayList<>(); private final Set<ChatFormatting> formats = EnumSet.noneOf(ChatFormatting.class);
	MutableComponent(ComponentContents contents) { this.contents = contents; }
	public static MutableComponent create(ComponentContents contents) { return new MutableComponent(contents); }
	public ComponentContents getContents() { return contents; }
	public List<Component> getSiblings() { return siblings; }
	public MutableComponent append(String text) { return append(Component.literal(text)); }
	public MutableComponent append(Component c) { siblings.add(c); return this; }
	/**
	 * Formats just collect in an unread set; Minecraft merges them into the component's Style.
	 */
	public MutableComponent withStyle(ChatFormatting... add) { formats.addAll(List.of(add)); return this; }
}
