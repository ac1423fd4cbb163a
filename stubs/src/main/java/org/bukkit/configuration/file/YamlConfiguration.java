// Part of the stand-in for the Bukkit 1.8 server API: a configuration read from a YAML file; a missing file loads empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/**
	 * A read error throws here; Bukkit logs it and returns the configuration empty.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.exists()) return new YamlConfiguration();
		try (Reader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			return loadConfiguration(r);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration c = new YamlConfiguration();
		Map<String, Object> m = new Yaml().load(reader);
		if (m != null) c.values.putAll(m);
		return c;
	}
}
