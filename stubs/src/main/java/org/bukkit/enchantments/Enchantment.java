// Part of the stand-in for the Bukkit 1.8 server API: enchantments, registered by id while registrations are accepted.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
	private static final Map<Integer, Enchantment> byId = new HashMap<>();
	private static boolean acceptingNew = true;

	public static final Enchantment DAMAGE_ALL = new Vanilla(16, 5, "SWORD");
	public static final Enchantment KNOCKBACK = new Vanilla(19, 2, "SWORD");
	public static final Enchantment ARROW_DAMAGE = new Vanilla(48, 5, "BOW");
	public static final Enchantment ARROW_INFINITE = new Vanilla(51, 1, "BOW");

	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public abstract int getStartLevel();

	public abstract int getMaxLevel();

	public abstract boolean canEnchantItem(ItemStack item);

	public static Enchantment getById(int id) {
		return byId.get(id);
	}

	public static void registerEnchantment(Enchantment ench) {
		if (byId.containsKey(ench.id)) throw new IllegalArgumentException("Cannot set already-set enchantment");
		if (!acceptingNew) throw new IllegalStateException("No longer accepting new enchantments (can only be done by the server implementation)");
		byId.put(ench.id, ench);
	}

	public static void stopAcceptingRegistrations() {
		acceptingNew = false;
	}

	private static class Vanilla extends Enchantment {
		private final int maxLevel;
		private final String target;

		Vanilla(int id, int maxLevel, String target) {
			super(id);
			this.maxLevel = maxLevel;
			this.target = target;
			registerEnchantment(this);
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
