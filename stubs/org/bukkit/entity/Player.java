// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	final String name;
	final Set<String> permissions;

	public Player(String name, String... permissions) { this.name = name; this.permissions = Set.of(permissions); }
	public String getName() { return name; }
	public World getWorld() { return getLocation().getWorld(); }
	/**
	 * Checks only the names given at construction; Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
