// Stand-in for Minecraft's Language.
package net.minecraft.locale;

public abstract class Language {
	/**
	 * The default instance knows no keys, unlike Minecraft, which loads en_us translations.
	 */
	private static volatile Language instance = new Language() {
		public String getOrDefault(String key, String fallback) { return fallback; }
		public boolean has(String key) { return false; }
	};
	public static Language getInstance() { return instance; }
	public static void inject(Language language) { instance = language; }
	public abstract String getOrDefault(String key, String fallback);
	public abstract boolean has(String key);
	public String getOrDefault(String key) { return getOrDefault(key, key); }
}
