// Part of the stand-in for the Bukkit 1.8 server API: an entity is hit by another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		super(entity, DamageCause.ENTITY_ATTACK);
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}
