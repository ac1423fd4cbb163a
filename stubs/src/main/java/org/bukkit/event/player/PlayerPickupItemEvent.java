// Part of the stand-in for the Bukkit 1.8 server API: a player picks up a dropped item.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class PlayerPickupItemEvent extends PlayerEvent {
	private final Item item;

	public PlayerPickupItemEvent(Player player, Item item) {
		super(player);
		this.item = item;
	}

	public Item getItem() {
		return item;
	}
}
