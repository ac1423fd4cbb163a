// Part of the stand-in for the Bukkit 1.8 server API: the base of an enchantment that a plug-in makes.
package org.bukkit.enchantments;

public abstract class EnchantmentWrapper extends Enchantment {

	public EnchantmentWrapper(int id) {
		super(id);
	}

	@Override
	public String getName() {
		return getById(getId()).getName();
	}
}
