// Part of the stand-in for the Bukkit 1.8 server API: a player moves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {

	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
