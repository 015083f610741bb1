// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	Location location;
	Entity passenger;

	public Location getLocation() { return location.clone(); }
	/**
	 * Returns nothing here, where Bukkit's teleport returns a boolean.
	 */
	public void teleport(Location location) { this.location = location.clone(); }
	public void setPassenger(Entity passenger) { this.passenger = passenger; }
	public Entity getPassenger() { return passenger; }
	public void eject() { passenger = null; }
	public void remove() { location.getWorld().remove(this); }
}
