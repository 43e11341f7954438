// Stand-in for Minecraft's I18n.
package net.minecraft.client.resources.language;

import java.util.*;
import net.minecraft.locale.*;

public class I18n {
	/**
	 * Fixed to en_us at class load, whatever the game's language setting.
	 */
	private static volatile Language language = install();
	private static Language install() { Language lang = ClientLanguage.loadFrom("en_us"); Language.inject(lang); return lang; }
	public static String get(String key, Object... args) {
		String text = language.getOrDefault(key);
		try { return String.format(text, args); } catch (IllegalFormatException e) { return "Format error: " + text; }
	}
	public static boolean exists(String key) { return language.has(key); }
}
