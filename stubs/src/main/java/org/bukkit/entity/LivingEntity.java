// Part of the stand-in for the Bukkit 1.8 server API: a mob or player, with health and potion effects.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private double health = 20;
	private Player killer;
	private final List<PotionEffect> effects = new ArrayList<>();

	public LivingEntity(Location location) {
		super(location);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	/**
	 * Unlike Bukkit, no event is fired and no armour counts; health just drops, stopping at 0.
	 */
	public void damage(double amount, Entity source) {
		health = Math.max(0, health - amount);
		if (source instanceof Player) killer = (Player) source;
	}

	public Player getKiller() {
		return killer;
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.removeIf(e -> e.getType() == type);
	}
}
