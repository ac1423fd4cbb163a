// Part of the stand-in for the Bukkit 1.8 server API: a world of blocks and entities; sounds and effects are printed, as there is no speaker or renderer.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private boolean pvp = true;
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean getPVP() {
		return pvp;
	}

	public void setPVP(boolean pvp) {
		this.pvp = pvp;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block());
	}

	public List<Entity> getEntities() {
		// Unlike Bukkit, which hands out a fresh list, this returns the world's own list, so
		// adding to or removing from it changes the world.
		return entities;
	}

	public <T extends Entity> List<T> getEntitiesByClass(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities) {
			if (type.isInstance(e)) found.add(type.cast(e));
		}
		return found;
	}

	public Item dropItem(Location l, ItemStack item) {
		return new Item(l, item);
	}

	public void playSound(Location l, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] sound " + sound + " at " + l.getBlockX() + "," + l.getBlockY() + "," + l.getBlockZ());
	}

	public void playEffect(Location l, Effect effect, int data) {
		System.out.println("[" + name + "] effect " + effect + " " + data + " at " + l.getBlockX() + "," + l.getBlockY() + "," + l.getBlockZ());
	}
}
