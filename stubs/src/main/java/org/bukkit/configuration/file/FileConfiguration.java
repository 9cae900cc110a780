// Bukkit API stand-in: a YAML file's values over defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	File file;
	Map<String, Object> values = new LinkedHashMap<>();
	Map<String, Object> defaults = new LinkedHashMap<>();
	boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) {
			try (FileReader in = new FileReader(file)) {
				values = new Yaml().load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	/**
	 * Bukkit returns 0 when the path has neither a value nor a default; this stub throws a
	 * NullPointerException instead.
	 */
	public double getDouble(String path) {
		return ((Number) get(path)).doubleValue();
	}

	public List<String> getStringList(String path) {
		return (List<String>) get(path);
	}

	public void save() {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
