// Part of the stand-in for the Bukkit 1.8 server API: the effects that KitPvP plays.
package org.bukkit;

public enum Effect {
	STEP_SOUND
}
