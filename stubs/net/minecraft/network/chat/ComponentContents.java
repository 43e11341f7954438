// Stand-in for Minecraft's ComponentContents: what one component says, as plain text.
package net.minecraft.network.chat;

public interface ComponentContents {
    String getString();
}
