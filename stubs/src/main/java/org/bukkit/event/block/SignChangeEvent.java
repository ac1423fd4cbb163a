// Part of the stand-in for the Bukkit 1.8 server API: a player writes a sign; the host applies the lines after the event.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class SignChangeEvent extends Event {
	private final Player player;
	private final String[] lines;

	public SignChangeEvent(Player player, String[] lines) {
		this.player = player;
		this.lines = lines;
	}

	public Player getPlayer() {
		return player;
	}

	public String getLine(int i) {
		return lines[i];
	}

	public void setLine(int i, String line) {
		lines[i] = line;
	}
}
