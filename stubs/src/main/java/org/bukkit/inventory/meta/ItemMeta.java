// Part of the stand-in for the Bukkit 1.8 server API: an item's display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {
	private String displayName;
	private List<String> lore = new ArrayList<>();

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Returns the live list, empty when unset; Bukkit gives a copy, or null.
	 */
	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = new ArrayList<>(lore);
	}
}
