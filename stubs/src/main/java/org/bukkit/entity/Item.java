// Part of the stand-in for the Bukkit 1.8 server API: a dropped item, which the host's ticks move under gravity until it rests on the ground at y 0.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Item extends Entity {
	private final ItemStack item;

	public Item(Location location, ItemStack item) {
		super(location);
		this.item = item;
	}

	public ItemStack getItemStack() {
		return item;
	}

	public boolean isOnGround() {
		return location.getY() <= 0;
	}

	public void tick() {
		if (isOnGround()) return;
		velocity = new Vector(velocity.getX(), velocity.getY() - 0.04, velocity.getZ());
		location.add(velocity.getX(), velocity.getY(), velocity.getZ());
		if (isOnGround()) {
			location.add(0, -location.getY(), 0);
			velocity = new Vector(0, 0, 0);
		}
	}
}
