// Stand-in for FML's ModConfig.
package net.neoforged.fml.config;

import java.nio.file.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

public class ModConfig {
	public enum Type { COMMON, CLIENT, SERVER }
	private Type type; private final IConfigSpec spec; private final String fileName;
	private CommentedFileConfig loaded;
	public ModConfig(Type type, IConfigSpec spec, String fileName) { this.type = type; this.spec = spec; this.fileName = fileName; }
	public Type getType() { return type; }
	public String getFileName() { return fileName; }
	public Path getFullPath() { return loaded == null ? null : loaded.getNioPath(); }
	/**
	 * Posts no ModConfigEvent.Loading after acceptConfig, unlike FML's own config loading, which
	 * does.
	 */
	public void load(Path configDir) {
		try { Files.createDirectories(configDir); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
		if (loaded != null) loaded.close();
		loaded = CommentedFileConfig.builder(configDir.resolve(fileName), TomlFormat.instance()).sync().preserveInsertionOrder().build();
		loaded.load();
		if (!spec.isCorrect(loaded)) { spec.correct(loaded); loaded.save(); }
		spec.acceptConfig(loaded);
	}
}
