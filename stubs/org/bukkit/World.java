// Stand-in for Bukkit's World: stone below its ground height, air above.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;

public class World {
	final String name;
	final int ground;
	final List<Entity> entities = new ArrayList<>();

	public World(String name, int ground) { this.name = name; this.ground = ground; }
	public String getName() { return name; }
	public List<Entity> getEntities() { return new ArrayList<>(entities); }
	public <E extends Entity> E spawn(E entity, Location location) { entity.teleport(location); entities.add(entity); return entity; }
	public void remove(Entity entity) { entities.remove(entity); }
	public Block getBlockAt(Location location) { return new Block(location.clone(), location.getBlockY() < ground ? Material.STONE : Material.AIR); }
	/**
	 * Ignores the type and always spawns an EnderDragon, where Bukkit spawns the given creature
	 * type.
	 */
	public EnderDragon spawnCreature(Location location, CreatureType type) { return spawn(new EnderDragon(), location); }
}
