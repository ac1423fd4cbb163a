// Part of the stand-in for the Bukkit 1.8 server API: a player places a block.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	private final Player player;

	public BlockPlaceEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
