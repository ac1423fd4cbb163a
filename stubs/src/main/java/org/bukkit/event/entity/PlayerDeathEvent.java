// Part of the stand-in for the Bukkit 1.8 server API: a player dies.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent extends EntityEvent {
	private String deathMessage;

	public PlayerDeathEvent(Player player, String deathMessage) {
		super(player);
		this.deathMessage = deathMessage;
	}

	@Override
	public Player getEntity() {
		return (Player) super.getEntity();
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
