// Stand-in for Bukkit's Event.
package org.bukkit.event;

public class Event {
	public enum Type { PLAYER_QUIT, PLAYER_KICK }
	public enum Priority { Monitor }
}
