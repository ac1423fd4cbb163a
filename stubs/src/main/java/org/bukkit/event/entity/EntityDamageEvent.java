// Part of the stand-in for the Bukkit 1.8 server API: an entity takes damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * No damage amount is kept, unlike Bukkit's getDamage and setDamage.
 */
public class EntityDamageEvent extends EntityEvent {
	public enum DamageCause {
		ENTITY_ATTACK, FALL
	}

	private final DamageCause cause;

	public EntityDamageEvent(Entity entity, DamageCause cause) {
		super(entity);
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}
}
