// Part of the stand-in for the Bukkit 1.8 server API: an entity regains health.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityRegainHealthEvent extends EntityEvent {
	public enum RegainReason {
		MAGIC, REGEN
	}

	private final RegainReason reason;

	public EntityRegainHealthEvent(Entity entity, RegainReason reason) {
		super(entity);
		this.reason = reason;
	}

	public RegainReason getRegainReason() {
		return reason;
	}
}
