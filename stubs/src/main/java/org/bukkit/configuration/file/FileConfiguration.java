// Part of the stand-in for the Bukkit 1.8 server API: a configuration of dotted paths, with defaults, kept as YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<>();
	private FileConfiguration defaults;
	private final Options options = new Options();

	public static class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
			return this;
		}
	}

	public Options options() {
		return options;
	}

	/**
	 * Bukkit rejects null defaults with an IllegalArgumentException; this stub accepts null and so
	 * drops every default.
	 */
	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public void addDefault(String path, Object value) {
		if (defaults == null) defaults = new FileConfiguration();
		defaults.set(path, value);
	}

	@SuppressWarnings("unchecked")
	public Object get(String path) {
		Object node = values;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
		}
		return node == null && defaults != null ? defaults.get(path) : node;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> node = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(node.get(keys[i]) instanceof Map)) node.put(keys[i], new LinkedHashMap<String, Object>());
			node = (Map<String, Object>) node.get(keys[i]);
		}
		if (value == null) node.remove(keys[keys.length - 1]);
		else node.put(keys[keys.length - 1], value);
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public int getInt(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public double getDouble(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * Bukkit keeps only strings and primitive wrappers from the list, while this stub turns every
	 * element, even a map or null, into text.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List) {
			for (Object o : (List<?>) get(path)) list.add(String.valueOf(o));
		}
		return list;
	}

	public void save(File file) throws IOException {
		Map<String, Object> out = values;
		if (options.copyDefaults && defaults != null) {
			out = merged(defaults.values, values);
		}
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer w = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(dump).dump(out, w);
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> merged(Map<String, Object> under, Map<String, Object> over) {
		Map<String, Object> m = new LinkedHashMap<>(under);
		over.forEach((k, v) -> m.put(k, v instanceof Map && under.get(k) instanceof Map
				? merged((Map<String, Object>) under.get(k), (Map<String, Object>) v) : v));
		return m;
	}
}
