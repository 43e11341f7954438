// Stand-in for Minecraft's ClientLanguage.
package net.minecraft.client.resources.language;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.locale.*;

public class ClientLanguage extends Language {
	private final Map<String, String> storage = new HashMap<>();
	/**
	 * Reads one language code's files from the classpath only, with no resource packs and no
	 * fallback language.
	 */
	public static ClientLanguage loadFrom(String code) {
		ClientLanguage lang = new ClientLanguage();
		ClassLoader loader = ClientLanguage.class.getClassLoader();
		try {
			Set<String> namespaces = new TreeSet<>();
			for (URL root : Collections.list(loader.getResources("assets")))
				if (root.openConnection() instanceof JarURLConnection jar) jar.getJarFile().stream().map(e -> e.getName().split("/")).filter(n -> n.length > 2 && n[0].equals("assets")).forEach(n -> namespaces.add(n[1]));
				else try (DirectoryStream<Path> dirs = Files.newDirectoryStream(Paths.get(root.toURI()))) { for (Path d : dirs) namespaces.add(d.getFileName().toString()); }
			for (String ns : namespaces) for (URL url : Collections.list(loader.getResources("assets/" + ns + "/lang/" + code + ".json")))
				try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> lang.storage.put(e.getKey(), e.getValue().getAsString())); }
		} catch (IOException | URISyntaxException e) { throw new UncheckedIOException(new IOException("Cannot read the language files", e)); }
		return lang;
	}
	public String getOrDefault(String key, String fallback) { return storage.getOrDefault(key, fallback); }
	public boolean has(String key) { return storage.containsKey(key); }
}
