// Stand-in for Bukkit's Event of the old event API.
package org.bukkit.event;

public class Event {
	public enum Type { PLAYER_QUIT, PLAYER_KICK }
	public enum Priority { Monitor }
}
