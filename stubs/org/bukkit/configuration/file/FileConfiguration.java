/** Stand-in for Bukkit's FileConfiguration. */
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> root = new Yaml().load(getClass().getResourceAsStream("/config.yml"));

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Does nothing here; Bukkit copies defaults.
	 */
	public void copyDefaults(boolean value) {
	}

	public String getString(String path) {
		Object node = root;
		// Unlike Bukkit, a missing parent key throws here, and a non-string value fails the cast.
		for (String key : path.split("\\."))
			node = ((Map<?, ?>) node).get(key);
		return (String) node;
	}
}
