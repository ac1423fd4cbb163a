// Part of the stand-in for the Bukkit 1.8 server API: a stack of items; its meta is made on demand, and enchantments are checked as they are added.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;
	private ItemMeta meta;
	private final Map<Integer, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/**
	 * Bukkit hands back a clone of meta that has been set; this returns the stored object itself,
	 * so edits show without calling setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		if (meta != null) return meta;
		return type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public void addEnchantment(Enchantment ench, int level) {
		if (level < ench.getStartLevel() || level > ench.getMaxLevel())
			throw new IllegalArgumentException("Enchantment level is either too low or too high");
		if (!ench.canEnchantItem(this))
			throw new IllegalArgumentException("Specified enchantment cannot be applied to this itemstack");
		enchantments.put(ench.getId(), level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		Map<Enchantment, Integer> found = new HashMap<>();
		enchantments.forEach((id, level) -> {
			if (Enchantment.getById(id) != null) found.put(Enchantment.getById(id), level);
		});
		return found;
	}

	/**
	 * Bukkit also compares the whole meta, enchantments included; this weighs only type,
	 * durability and display name.
	 */
	public boolean isSimilar(ItemStack other) {
		return type == other.type && durability == other.durability
				&& Objects.equals(getItemMeta().getDisplayName(), other.getItemMeta().getDisplayName());
	}

	@Override
	public String toString() {
		return type + " x" + amount + (meta == null ? "" : " \"" + meta.getDisplayName() + "\" " + meta.getLore())
				+ (enchantments.isEmpty() ? "" : " enchanted " + enchantments);
	}
}
