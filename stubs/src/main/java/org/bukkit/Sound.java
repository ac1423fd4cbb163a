// Part of the stand-in for the Bukkit 1.8 server API: the sounds that KitPvP plays.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, LEVEL_UP, NOTE_PLING, ORB_PICKUP
}
