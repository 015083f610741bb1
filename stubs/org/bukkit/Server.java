// Stand-in for the Minecraft server, plugin manager and scheduler; the start, on the README's fixed world.
package org.bukkit;

import banana.BananAPI;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.Event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final List<World> worlds = List.of(new World("world", 64), new World("world_nether", 32));
	final Map<String, Player> players = new HashMap<>();
	final WorldGuardPlugin worldGuard = new WorldGuardPlugin(), bananAPI = new BananAPI();
	final Map<Type, List<PlayerListener>> listeners = Map.of(Type.PLAYER_QUIT, new ArrayList<>(), Type.PLAYER_KICK, new ArrayList<>());
	final List<Runnable> tasks = new ArrayList<>();
	JavaPlugin plugin;

	public Server() {
		World world = worlds.get(0), nether = worlds.get(1);
		for (Player p : List.of(world.spawn(new Player("Steve", "ridetha.dragon"), new Location(world, 12, 50, 0, 90)),
				world.spawn(new Player("Guest"), new Location(world, 0, 70, 0, 0)),
				nether.spawn(new Player("Alex", "ridetha.dragon", "ridetha.admin"), new Location(nether, 0, 10, 12, 0))))
			players.put(p.getName(), p);
		worldGuard.getRegionManager(null).addRegion(new ProtectedRegion(new Vector(10, 0, -10), new Vector(20, 255, 10)));
		bananAPI.getRegionManager(null).addRegion(new ProtectedRegion(new Vector(-10, 0, 10), new Vector(10, 255, 20)));
	}

	public List<World> getWorlds() { return worlds; }
	public Logger getLogger() { return Logger.getLogger("Minecraft"); }
	/**
	 * Returns the server itself, which also serves as the scheduler below, unlike Bukkit, which
	 * returns separate objects.
	 */
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public Plugin getPlugin(String name) { return switch (name) { case "WorldGuard" -> worldGuard; case "BananAPI" -> bananAPI; default -> null; }; }
	/**
	 * Ignores priority and plugin, unlike Bukkit, which orders listeners by priority.
	 */
	public void registerEvent(Type type, PlayerListener listener, Priority priority, Plugin plugin) { listeners.get(type).add(listener); }
	/**
	 * Ignores delay and period and returns no task id, unlike Bukkit; here each console tick line
	 * runs every task once.
	 */
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) { tasks.add(task); }

	public void load() throws ReflectiveOperationException {
		plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		plugin.onEnable();
	}

	public void console(String line) {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
			case "tick" -> tasks.forEach(Runnable::run);
			case "stop" -> plugin.onDisable();
			case "quit", "kick" -> {
				Player p = players.remove(words[1]);
				boolean quit = words[0].equals("quit");
				for (PlayerListener l : listeners.get(quit ? Type.PLAYER_QUIT : Type.PLAYER_KICK))
					if (quit) l.onPlayerQuit(new PlayerQuitEvent(p)); else l.onPlayerKick(new PlayerKickEvent(p));
				p.remove();
			}
			default -> plugin.onCommand(players.get(words[0]), new Command(), words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public String toString() {
		StringBuilder out = new StringBuilder();
		for (World w : worlds)
			for (Entity e : w.getEntities())
				if (e instanceof EnderDragon)
					out.append(e.getLocation()).append(' ').append(e.getPassenger() instanceof Player p ? p.getName() : "-").append('\n');
		return out.toString();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); System.out.print(server))
			server.console(in.nextLine());
	}
}
