// Part of the stand-in for the Bukkit 1.8 server API: enchantments, registered by id while registrations are accepted.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
	private static final Map<Integer, Enchantment> byId = new HashMap<>();
	private static final Map<String, Enchantment> byName = new HashMap<>();
	private static boolean acceptingNew = true;

	/**
	 * Only these four enchantments exist in this stub; they register themselves as the class
	 * loads, which happens before the host stops registrations.
	 */
	public static final Enchantment DAMAGE_ALL = new Vanilla(16, 5, "SWORD", "DAMAGE_ALL");
	public static final Enchantment KNOCKBACK = new Vanilla(19, 2, "SWORD", "KNOCKBACK");
	public static final Enchantment ARROW_DAMAGE = new Vanilla(48, 5, "BOW", "ARROW_DAMAGE");
	public static final Enchantment ARROW_INFINITE = new Vanilla(51, 1, "BOW", "ARROW_INFINITE");

	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public abstract String getName();

	public abstract int getStartLevel();

	public abstract int getMaxLevel();

	public abstract boolean canEnchantItem(ItemStack item);

	public static Enchantment getById(int id) {
		return byId.get(id);
	}

	public static void registerEnchantment(Enchantment ench) {
		if (byId.containsKey(ench.id) || byName.containsKey(ench.getName())) throw new IllegalArgumentException("Cannot set already-set enchantment");
		if (!acceptingNew) throw new IllegalStateException("No longer accepting new enchantments (can only be done by the server implementation)");
		byId.put(ench.id, ench);
		byName.put(ench.getName(), ench);
	}

	public static void stopAcceptingRegistrations() {
		acceptingNew = false;
	}

	private static class Vanilla extends Enchantment {
		private final int maxLevel;
		private final String target;
		private final String name;

		Vanilla(int id, int maxLevel, String target, String name) {
			super(id);
			this.maxLevel = maxLevel;
			this.target = target;
			this.name = name;
			registerEnchantment(this);
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public int getStartLevel() {
			return 1;
		}

		@Override
		public int getMaxLevel() {
			return maxLevel;
		}

		@Override
		public boolean canEnchantItem(ItemStack item) {
			return item.getType().name().endsWith(target);
		}
	}
}
