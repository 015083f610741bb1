// Stand-in for WorldGuard's cuboid region: both corners are inside.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.Vector;

public record ProtectedRegion(Vector min, Vector max) {
	public boolean contains(Vector p) {
		return min.x() <= p.x() && p.x() <= max.x() && min.y() <= p.y() && p.y() <= max.y() && min.z() <= p.z() && p.z() <= max.z();
	}
}
