// Part of the stand-in for the Bukkit 1.8 server API: a player; what he is sent and shown is kept and printed as a line naming him.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
	private final String name;
	private final boolean playedBefore;
	private boolean op;
	private int food = 20, level;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open;
	private Scoreboard scoreboard;
	private final List<String> messages = new ArrayList<>();

	public Player(String name, Location location, boolean playedBefore) {
		super(location);
		this.name = name;
		this.playedBefore = playedBefore;
	}

	public String getName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		return op || Bukkit.getServer().getPermissions(name).contains(permission.toLowerCase());
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		show(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public boolean performCommand(String line) {
		return Bukkit.getServer().dispatchCommand(this, line);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Always slot 0 here, whereas Bukkit gives the item in the hotbar slot the player holds.
	 */
	public ItemStack getItemInHand() {
		return inventory.getItem(0);
	}

	public void updateInventory() {
		List<ItemStack> items = new ArrayList<>(Arrays.asList(inventory.getHelmet(), inventory.getChestplate(), inventory.getLeggings(), inventory.getBoots()));
		for (int slot = 0; slot < inventory.getSize(); slot++) items.add(inventory.getItem(slot));
		Map<String, Integer> shown = new LinkedHashMap<>();
		for (ItemStack i : items) {
			if (i != null && i.getType() != Material.AIR) shown.merge(i.hasItemMeta() ? i.getItemMeta().getDisplayName() : i.getType().name(), i.getAmount(), Integer::sum);
		}
		show("inventory: " + shown);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		show("opens \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
		for (int i = 0; i < inventory.getSize(); i++) {
			if (inventory.getItem(i) != null) show("  " + i + ": " + inventory.getItem(i));
		}
	}

	/**
	 * Bukkit returns a view that is never null, showing the player's own inventory when nothing
	 * else is open; here it is the last inventory opened, or null.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	public void closeInventory() {
		open = null;
	}

	public void playSound(Location l, Sound sound, float volume, float pitch) {
		show("hears " + sound);
	}

	public int getFoodLevel() {
		return food;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		if (scoreboard == null) throw new IllegalArgumentException("Scoreboard cannot be null");
		this.scoreboard = scoreboard;
	}

	private void show(String line) {
		System.out.println("[" + name + "] " + line.replaceAll("\u00A7.", ""));
	}
}
