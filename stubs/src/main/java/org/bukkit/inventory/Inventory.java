// Part of the stand-in for the Bukkit 1.8 server API: a titled row of item slots.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
	private final String title;
	protected final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Unlike Bukkit, there is no stacking onto similar items, and a full inventory silently drops
	 * the item.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null || items[i].getType() == Material.AIR) {
				items[i] = item;
				return;
			}
		}
	}

	public void removeItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].isSimilar(item)) {
				items[i] = null;
				return;
			}
		}
	}

	public void clear() {
		Arrays.fill(items, null);
	}
}
