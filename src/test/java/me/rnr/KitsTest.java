/*
 * Runs every kit method of Raz on a player who carries a book and gold boots, has a speed effect,
 * and has low health and food. It then checks each kit's reset and items, with Soups both on and
 * off. The KITS table drives the checks. Each row gives the Raz method name, the colour prefix for
 * the kit's named armour and sword, its slot 1 skill item with that item's name colour, and the
 * colour expected on any leather piece.
 */
package me.rnr;

import static org.junit.jupiter.api.Assertions.*;

import me.rnr.raz.Raz;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class KitsTest extends ServerTest {

	/** Kit, colour of its names, its skill item (slot 1) with that item's colour, colour of its leather. */
	static final Object[][] KITS = {
			{"Hero", ChatColor.GOLD, null, null, null},
			{"Skeleton", ChatColor.RED, Material.BOW, ChatColor.RED, null},
			{"Jumper", ChatColor.GREEN, Material.FIREWORK, ChatColor.GREEN, Color.BLACK},
			{"Warrior", ChatColor.GREEN, Material.IRON_AXE, ChatColor.GREEN, null},
			{"Creeper", ChatColor.GREEN, Material.MONSTER_EGG, ChatColor.GREEN, Color.GREEN},
			{"FisherMan", ChatColor.YELLOW, Material.FISHING_ROD, ChatColor.YELLOW, Color.YELLOW},
			{"EnderMan", ChatColor.BLACK, Material.ENDER_PEARL, ChatColor.BLACK, Color.BLACK},
			{"Slime", ChatColor.DARK_GREEN, Material.SLIME_BALL, ChatColor.DARK_GREEN, Color.GREEN},
			{"Spider", ChatColor.BLACK, Material.STRING, ChatColor.BLACK, Color.BLACK},
			{"PigMan", ChatColor.GOLD, Material.PORK, ChatColor.GOLD, null},
			{"Giant", ChatColor.BLUE, Material.TNT, ChatColor.BLUE, null},
			{"Wizard", ChatColor.BLUE, Material.BLAZE_ROD, ChatColor.BLUE, Color.BLUE},
			{"Healer", ChatColor.WHITE, Material.BREWING_STAND_ITEM, ChatColor.GREEN, Color.WHITE},
			{"Ninja", ChatColor.GREEN, Material.NETHER_STAR, ChatColor.GREEN, Color.SILVER},
			{"Snowman", ChatColor.YELLOW, Material.SNOW_BALL, ChatColor.GREEN, Color.WHITE}};

	@Test
	void eachKitClearsThePlayerAndGivesItsNamedColouredItems() throws Exception {
		for (boolean soups : new boolean[] {true, false}) {
			config().set("Soups", soups);
			for (Object[] kit : KITS) {
				String name = (String) kit[0];
				// The soups flag is part of the player name, so each pass joins fresh players, for
				// example Herotrue and then Herofalse.
				Player p = join(name + soups);
				PlayerInventory inv = p.getInventory();
				inv.setItem(7, new ItemStack(Material.BOOK));
				inv.setBoots(new ItemStack(Material.GOLD_BOOTS));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED));
				p.setHealth(5);
				p.setFoodLevel(3);

				// The kit is called by reflection, so each KITS name must match a public static
				// Raz method that takes a Player.
				Raz.class.getMethod(name, Player.class).invoke(null, p);
				assertTrue(p.getActivePotionEffects().isEmpty(), name);
				assertEquals(20, p.getHealth(), name);
				// Every kit is expected to restore health to 20 and set food to 17, whatever they
				// were before.
				assertEquals(17, p.getFoodLevel(), name);
				ItemStack[] armour = {inv.getHelmet(), inv.getChestplate(), inv.getLeggings(), inv.getBoots()};
				String[] pieces = {"Helmet", "Chestplate", "Leggings", "Boots"};
				for (int i = 0; i < 4; i++) {
					assertEquals(kit[1] + name + "'s " + pieces[i], armour[i].getItemMeta().getDisplayName());
					// Colour is checked only on leather pieces, against the fifth column of the
					// row.
					if (armour[i].getType().name().startsWith("LEATHER_")) assertEquals(kit[4], ((LeatherArmorMeta) armour[i].getItemMeta()).getColor(), name);
				}
				assertEquals(kit[1] + name + "'s Sword", inv.getItem(0).getItemMeta().getDisplayName());
				if (kit[2] != null) {
					assertEquals(kit[2], inv.getItem(1).getType(), name);
					assertTrue(inv.getItem(1).getItemMeta().getDisplayName().startsWith(kit[3] + name + "'s "), name);
				}
				int soupCount = 0;
				for (int slot = 0; slot < 36; slot++) {
					ItemStack i = inv.getItem(slot);
					// The book in slot 7 must be gone, which shows the inventory is cleared before
					// the kit is filled.
					assertFalse(i != null && i.getType() == Material.BOOK, name);
					if (i != null && i.getType() == Material.MUSHROOM_SOUP) soupCount++;
				}
				// Soups is on exactly when at least one mushroom soup is among the 36 main slots.
				assertEquals(soups, soupCount > 0, name);
			}
		}
	}
}
