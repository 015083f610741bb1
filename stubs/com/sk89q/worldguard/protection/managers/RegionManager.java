// Stand-in for WorldGuard's RegionManager.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;

public class RegionManager {
	final List<ProtectedRegion> regions = new ArrayList<>();

	public void addRegion(ProtectedRegion region) { regions.add(region); }
	/**
	 * Returns a list, where WorldGuard returns an ApplicableRegionSet.
	 */
	public List<ProtectedRegion> getApplicableRegions(Vector point) { return regions.stream().filter(r -> r.contains(point)).toList(); }
}
