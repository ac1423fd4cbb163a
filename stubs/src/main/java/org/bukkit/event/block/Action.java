// Part of the stand-in for the Bukkit 1.8 server API: how a player used his hand.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
