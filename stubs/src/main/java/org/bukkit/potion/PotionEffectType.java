// Part of the stand-in for the Bukkit 1.8 server API: a kind of potion effect.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED
}
