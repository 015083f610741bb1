// Stand-in for Bukkit's JavaPlugin: the server hands itself in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;

public class JavaPlugin implements Plugin {
	Server server;

	public void setServer(Server server) { this.server = server; }
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(); }
	/**
	 * Rereads the jar's config.yml on every call, whereas Bukkit caches one loaded config.
	 */
	public FileConfiguration getConfig() { return new FileConfiguration("config.yml"); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
