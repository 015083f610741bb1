// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	final World world;
	double x, y, z;
	final float yaw;

	public Location(World world, double x, double y, double z, float yaw) { this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public void setZ(double z) { this.z = z; }
	public int getBlockY() { return (int) Math.floor(y); }
	public float getYaw() { return yaw; }
	public Block getBlock() { return world.getBlockAt(this); }
	public Location clone() { return new Location(world, x, y, z, yaw); }
	/**
	 * Prints the world and coordinates separated by spaces, as the tests expect; Bukkit's labels
	 * each field.
	 */
	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}
