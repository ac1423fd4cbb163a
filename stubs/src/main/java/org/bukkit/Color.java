// Part of the stand-in for the Bukkit 1.8 server API: the leather armour colours that KitPvP names.
package org.bukkit;

/**
 * Bukkit's Color is a class of RGB values, not an enum.
 */
public enum Color {
	BLACK, BLUE, GREEN, SILVER, WHITE, YELLOW
}
