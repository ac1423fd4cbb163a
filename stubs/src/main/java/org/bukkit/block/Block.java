// Part of the stand-in for the Bukkit 1.8 server API: a block, whose Sign state keeps four lines.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type = Material.AIR;
	private final Sign state = new Sign();

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	/**
	 * The same Sign comes back each time and edits apply at once; Bukkit gives a snapshot that
	 * needs update().
	 */
	public Sign getState() {
		return state;
	}
}
