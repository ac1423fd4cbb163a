/*
 * Defines an enchantment registered under a caller-given id that fits any item, allows levels 1 to
 * 10 and reports its name as "Glow".
 */
package me.rnr;

import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.inventory.ItemStack;

public class BPEnchantmentWrapper extends EnchantmentWrapper {

	public BPEnchantmentWrapper(int id) {
		super(id);
	}

	@Override
	public boolean canEnchantItem(ItemStack item) {
		return true;
	}

	@Override
	public int getMaxLevel() {
		return 10;
	}

	@Override
	public int getStartLevel() {
		return 1;
	}

	@Override
	public String getName() {
		return "Glow";
	}

}
