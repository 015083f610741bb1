// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Unlike Bukkit's class, this one extends FileConfiguration.
 */
public class PluginDescriptionFile extends FileConfiguration {
	public PluginDescriptionFile() { super("plugin.yml"); }
	public String getName() { return (String) values.get("name"); }
	public String getVersion() { return (String) values.get("version"); }
	public String getMain() { return (String) values.get("main"); }
}
