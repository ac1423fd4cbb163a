// Part of the stand-in for the Bukkit 1.8 server API: the kinds of inventory slot.
package org.bukkit.event.inventory;

public class InventoryType {
	public enum SlotType {
		ARMOR, CONTAINER
	}
}
