// Part of the stand-in for the Bukkit 1.8 server API: where an objective shows.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
