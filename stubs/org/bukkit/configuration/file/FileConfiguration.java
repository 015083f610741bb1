// Stand-in for Bukkit's FileConfiguration: a YAML file in the jar.
package org.bukkit.configuration.file;

import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	protected final Map<String, Object> values;

	public FileConfiguration(String file) { values = new Yaml().load(FileConfiguration.class.getResourceAsStream("/" + file)); }
	/**
	 * Ignores deep and gives top-level keys only, unlike Bukkit, whose getKeys(true) also lists
	 * nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	public int getInt(String path) { return ((Number) values.get(path)).intValue(); }
}
