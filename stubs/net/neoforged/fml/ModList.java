// Stand-in for FML's ModList.
package net.neoforged.fml;

import java.util.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> loaded = new LinkedHashSet<>();
	public static ModList get() { return INSTANCE; }
	/**
	 * True only for ids passed to setLoaded, unlike FML's list of loaded mods.
	 */
	public boolean isLoaded(String modId) { return loaded.contains(modId); }
	public String toString() { return String.join(", ", loaded); }
	public void setLoaded(Collection<String> modIds) { loaded.clear(); loaded.addAll(modIds); }
}
