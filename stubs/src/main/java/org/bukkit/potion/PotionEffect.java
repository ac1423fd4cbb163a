// Part of the stand-in for the Bukkit 1.8 server API: a potion effect on an entity.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type) {
		this.type = type;
	}

	public PotionEffectType getType() {
		return type;
	}
}
