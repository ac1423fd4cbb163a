// Part of the stand-in for the Bukkit 1.8 server API: a player has gone from one world to another.
package org.bukkit.event.player;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class PlayerChangedWorldEvent extends PlayerEvent {
	private final World from;

	public PlayerChangedWorldEvent(Player player, World from) {
		super(player);
		this.from = from;
	}

	public World getFrom() {
		return from;
	}
}
