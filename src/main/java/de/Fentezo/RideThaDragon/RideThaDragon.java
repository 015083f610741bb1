/*
 * Lets permitted players spawn and ride an ender dragon, keeping at most one dragon per player
 * name; running the command again removes it. Quit and kick listeners, plugin disable and an admin
 * "killall" argument all remove dragons. On enable it loads per-world integers from the config
 * into mh, looks up WorldGuard and BananAPI, and schedules DragonControl on the main thread.
 */
package de.Fentezo.RideThaDragon;

import banana.BananAPI;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.util.HashMap;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class RideThaDragon extends JavaPlugin {
	/**
	 * Keyed by player name; an entry exists exactly while that player's dragon is tracked.
	 */
	private final HashMap<String,LivingEntity> dragons = new HashMap<String,LivingEntity>();
	/**
	 * One entry per top-level config key, mapped to that key's integer value.
	 */
	final HashMap<String,Integer> mh = new HashMap<String,Integer>();
	WorldGuardPlugin wg;
	BananAPI bananAPI;
	
	@Override
	public void onEnable() {
		Server s = getServer();
		RTDPL pL = new RTDPL();
		s.getPluginManager().registerEvent(Event.Type.PLAYER_QUIT, pL, Event.Priority.Monitor, this);
		s.getPluginManager().registerEvent(Event.Type.PLAYER_KICK, pL, Event.Priority.Monitor, this);
		PluginDescriptionFile pdf = this.getDescription();
		s.getLogger().info("[" + pdf.getName() + "] v" + pdf.getVersion() + " enabled!");
		FileConfiguration config = this.getConfig();
		for(String world : config.getKeys(false))
			mh.put(world, config.getInt(world));
		Plugin p = s.getPluginManager().getPlugin("WorldGuard");
		// Stays null when WorldGuard is absent, since instanceof is false for null.
		if(p instanceof WorldGuardPlugin)
			wg = (WorldGuardPlugin)p;
		p = s.getPluginManager().getPlugin("BananAPI");
		if(p instanceof BananAPI)
			bananAPI = (BananAPI)p;
		// First run after 20 ticks, then every 20 ticks.
		s.getScheduler().scheduleSyncRepeatingTask(this, new DragonControl(this), 20L, 20L);
	}
	
	@Override
	public void onDisable() {
		for(LivingEntity dragon : dragons.values()) {
			// Ejecting first dismounts the rider before the entity is removed.
			dragon.eject();
			dragon.remove();
		}
		this.getServer().getLogger().info("[" + this.getDescription().getName() + "] disabled!");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Without admin permission, "killall" falls through to the ride toggle below.
		if(args.length > 0 && args[0].equalsIgnoreCase("killall") && sender.hasPermission("ridetha.admin")) {
			for(World world : this.getServer().getWorlds())
				for(Entity e : world.getEntities())
					if(e instanceof EnderDragon) {
						e.eject();
						e.remove();
					}
			// Removes every ender dragon, tracked or not, so the map is cleared to match.
			dragons.clear();
			return true;
		}
		if(sender instanceof Player && sender.hasPermission("ridetha.dragon")) {
			Player player = (Player)sender;
			String pn = player.getName();
			// The command toggles the sender's dragon.
			if(dragons.containsKey(pn))
				killIt(pn);
			else {
				LivingEntity dragon = player.getWorld().spawnCreature(player.getLocation(), CreatureType.ENDER_DRAGON);
				dragons.put(pn, dragon);
				dragon.setPassenger(player);
			}
		}
		return true;
	}
	
	private class RTDPL extends PlayerListener {
		
		@Override
		public void onPlayerQuit(PlayerQuitEvent event) {
			String pn = event.getPlayer().getName();
			// Required because killIt dereferences the map value, which is null for an unknown
			// name.
			if(dragons.containsKey(pn))
				killIt(pn);
		}
		
		@Override
		public void onPlayerKick(PlayerKickEvent event) {
			String pn = event.getPlayer().getName();
			if(dragons.containsKey(pn))
				killIt(pn);
		}
	}
	
	/**
	 * Caller must ensure the name is in dragons.
	 */
	private void killIt(String player) {
		LivingEntity dragon = dragons.get(player);
		dragon.eject();
		dragon.remove();
		dragons.remove(player);
	}
}
