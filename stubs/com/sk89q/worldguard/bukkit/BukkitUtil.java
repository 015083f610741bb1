// Stand-in for WorldGuard's BukkitUtil.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldedit.Vector;
import org.bukkit.Location;

/**
 * Floors X and Z to ints, where WorldGuard keeps exact doubles.
 */
public class BukkitUtil {
	public static Vector toVector(Location l) { return new Vector((int) Math.floor(l.getX()), l.getBlockY(), (int) Math.floor(l.getZ())); }
}
