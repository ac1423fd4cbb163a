// Part of the stand-in for the Bukkit 1.8 server API: something that stands in a world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	protected Location location;
	protected Vector velocity = new Vector(0, 0, 0);
	private boolean dead;

	public Entity(Location location) {
		this.location = location.clone();
		location.getWorld().getEntities().add(this);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location l) {
		getWorld().getEntities().remove(this);
		location = l.clone();
		getWorld().getEntities().add(this);
	}

	/**
	 * Unlike Bukkit, which builds a new vector on each call, this returns the entity's own vector.
	 */
	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : getWorld().getEntities()) {
			if (e != this && Math.abs(e.location.getX() - location.getX()) <= x
					&& Math.abs(e.location.getY() - location.getY()) <= y
					&& Math.abs(e.location.getZ() - location.getZ()) <= z) near.add(e);
		}
		return near;
	}

	public boolean isDead() {
		return dead;
	}

	public void remove() {
		dead = true;
		getWorld().getEntities().remove(this);
	}
}
