/*
 * Keeps ender dragons out of configured areas: each run scans every dragon in some of the server's
 * worlds, lifts any below that world's minimum height up to air, then pushes it out of WorldGuard
 * and bananAPI regions by stepping along the axis it faces. Runs alternate between the first half
 * of the world list and the rest, which is held in sw between calls. Two consecutive runs
 * therefore cover the world list as read on the first of them.
 */
package de.Fentezo.RideThaDragon;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.bukkit.BukkitUtil;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Entity;

class DragonControl implements Runnable
{
	private final RideThaDragon plugin;
	/**
	 * True means the next run reads a fresh world list; false means sw still holds the second half
	 * waiting to be processed.
	 */
	private boolean tick = true;
	private World[] sw;
	
	DragonControl(final RideThaDragon plugin)
	{
		this.plugin = plugin;
	}
	
	public void run()
	{
		World[] work;
		
		// Worlds are split in two halves, each run handles one of them
		if(tick)
		{
			final List<World> worlds = plugin.getServer().getWorlds();
			if(worlds.size() >= 2)
			{
				final int full = worlds.size();
				final int half = full / 2;
				work = new World[half];
				// Sized half + 1, which is one slot too many for an even count: with 4 worlds sw
				// gets 3 slots and the last stays null, so the null check below skips it; with 5
				// worlds all 3 slots are filled.
				sw = new World[half + 1];
				int c = 0;
				for(final World w : worlds)
				{
					if(c < half)
						work[c] = w;
					else
						sw[c - half] = w;
					c++;
				}
			}
			else
				work = worlds.toArray(new World[0]);
			tick = false;
		}
		else
		{
			work = sw;
			sw = null;
			tick = true;
		}
		
		if(work == null)
			return;
		
		for(final World w : work)
		{
			if(w == null)
				continue;
			final String wn = w.getName();
			boolean tp = false;
			int minY;
			
			if(plugin.mh.containsKey(wn))
				minY = plugin.mh.get(wn);
			else
				minY = Integer.MIN_VALUE;
			final RegionManager rm;
			if(plugin.wg != null)
				rm = plugin.wg.getRegionManager(w);
			else
				rm = null;
			for(final Entity e : w.getEntities())
			{
				if(!(e instanceof EnderDragon))
					continue;
				final Location loc = e.getLocation();
				if(loc.getBlockY() < minY)
				{
					loc.setY(minY);
					Block b = loc.getBlock();
					while(b != null && b.getType() != Material.AIR)
					{
						loc.setY(loc.getY() + 1D);
						b = loc.getBlock();
					}
					tp = true;
				}
				
				// Normalised so the quadrant tests below work; for example -90 becomes 270, which
				// selects the X+1 push.
				int yaw = (int) loc.getYaw();
				while(yaw < 0)
					yaw += 360;
				while(yaw > 360)
					yaw -= 360;
				
				if(rm != null)
				{
					Vector v = BukkitUtil.toVector(loc);
					for(final ProtectedRegion pr : rm.getApplicableRegions(v))
					{
						if(pr.contains(v))
						{
							tp = true;
							// Yaw above 45 up to 135 steps along -X, up to 225 along -Z, up to 315
							// along +X, and anything else along +Z, one block at a time until
							// outside the region.
							if(yaw <= 315 && yaw > 45)
							{
								if(yaw <= 135)
								{
									do
									{
										loc.setX(loc.getX() - 1D);
										v = BukkitUtil.toVector(loc);
									}
									while(pr.contains(v));
									// Each break ends the region loop, so only the first region
									// found containing the dragon is escaped.
									break;
								}
								if(yaw <= 225)
								{
									do
									{
										loc.setZ(loc.getZ() - 1D);
										v = BukkitUtil.toVector(loc);
									}
									while(pr.contains(v));
									break;
								}
								do
								{
									loc.setX(loc.getX() + 1D);
									v = BukkitUtil.toVector(loc);
								}
								while(pr.contains(v));
								break;
							}
							do
							{
								loc.setZ(loc.getZ() + 1D);
								v = BukkitUtil.toVector(loc);
							}
							while(pr.contains(v));
							break;
						}
					}
				}
				// Uses the same yaw-to-axis choice, tested against the block at the location after
				// any WorldGuard push.
				if(plugin.bananAPI != null && plugin.bananAPI.isRegion(loc.getBlock()))
				{
					tp = true;
					if(yaw <= 315 && yaw > 45)
					{
						if(yaw <= 135)
						{
							while(plugin.bananAPI.isRegion(loc.getBlock()))
								loc.setX(loc.getX() - 1D);
						}
						else if(yaw <= 225)
						{
							while(plugin.bananAPI.isRegion(loc.getBlock()))
								loc.setZ(loc.getZ() - 1D);
						}
						else
						{
							while(plugin.bananAPI.isRegion(loc.getBlock()))
								loc.setX(loc.getX() + 1D);
						}
					}
					else
					{
						while(plugin.bananAPI.isRegion(loc.getBlock()))
							loc.setZ(loc.getZ() + 1D);
					}
				}
				// The dragon is moved only when it was lifted or pushed.
				if(tp)
					e.teleport(loc);
			}
		}
	}
}
