// Part of the stand-in for the Bukkit 1.8 server API: a player clicks a slot of an inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory inventory;
	private final InventoryType.SlotType slotType;
	private final ItemStack current;

	public InventoryClickEvent(Player who, Inventory inventory, InventoryType.SlotType slotType, int slot) {
		this.who = who;
		this.inventory = inventory;
		this.slotType = slotType;
		this.current = inventory.getItem(slot);
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public InventoryType.SlotType getSlotType() {
		return slotType;
	}

	public ItemStack getCurrentItem() {
		return current;
	}
}
