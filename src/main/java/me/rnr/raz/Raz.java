/*
 * Equips a Bukkit player with one of several fixed class kits. Each kit method first calls Clear
 * to wipe inventory, potion effects and armor and to reset health and food. It then builds its
 * item stacks, names each one through newItem, dyes the leather pieces with ChangeColor, and fills
 * the four armor slots. Next it adds the weapon and any skill item to storage and, when the plugin
 * config's "Soups" flag is on, adds mushroom soups before sending the inventory to the client. The
 * static lore list is shared by every newItem call, so each name-setting step also resets that
 * list.
 */
package me.rnr.raz;

import java.util.ArrayList;

import me.rnr.Main;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;

/**
 * Holds only static members; each kit method acts directly on the given player's inventory,
 * effects, health and food and returns nothing.
 */
public class Raz {
	/**
	 * Every newItem call clears this list and then assigns it as the item's lore, so kit items get
	 * no lore lines, and anything placed here elsewhere is wiped on the next newItem call.
	 */
	public static ArrayList<String> lore = new ArrayList<>();

	/*
	 * Armor
	 */
	
	public static void Clear(Player p) {
		// Storage slots are cleared first, then each active potion effect is removed by its type,
		// then the four armor slots are set to air explicitly, so nothing from an earlier kit is
		// left on the player when the next kit is built.
		p.getInventory().clear();
		for (PotionEffect pf : p.getActivePotionEffects()) {
			p.removePotionEffect(pf.getType());
		}
		p.getInventory().setBoots(new ItemStack(Material.AIR));
		p.getInventory().setLeggings(new ItemStack(Material.AIR));
		p.getInventory().setChestplate(new ItemStack(Material.AIR));
		p.getInventory().setHelmet(new ItemStack(Material.AIR));
		// Sends the emptied inventory to the client before health and food are reset.
		p.updateInventory();
		// Every reset sets health to 20 and food to 17, whichever kit follows.
		p.setHealth(20);
		p.setFoodLevel(17);
	}

	/**
	 * Every kit method keeps this order: Clear, create the stacks, enchant, name, dye, fill the
	 * armor slots, add the weapon and skill item, then add soups. Because Clear empties storage
	 * and addItem takes the first free slot, the sword lands in slot 0 and the next added item in
	 * slot 1.
	 */
	public static void Hero(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemStack Boots = new ItemStack(Material.IRON_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.IRON_HELMET);
		ItemStack LEGGINGS = new ItemStack(Material.IRON_LEGGINGS);
		// newItem changes the stack in place and returns that same stack, so ignoring its return
		// value here loses nothing.
		newItem(Sword, ChatColor.GOLD + "Hero's Sword");
		newItem(Boots, ChatColor.GOLD + "Hero's Boots");
		newItem(Chestplate, ChatColor.GOLD + "Hero's Chestplate");
		newItem(Helmet, ChatColor.GOLD + "Hero's Helmet");
		newItem(LEGGINGS, ChatColor.GOLD + "Hero's Leggings");
		// Armor goes into the dedicated armor slots, so it takes none of the storage slots that
		// the later addItem calls fill.
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(LEGGINGS);
		p.getInventory().addItem(Sword);
		// The "Soups" key is read from the plugin config on every kit call; Bukkit's getBoolean
		// yields false for an absent key, in which case no soup is added.
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			// With s running from 0 through 33 this kit adds 34 soups, one addItem call per soup.
			for (int s = 0; s <= 33; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		// Pushes the finished kit to the client once every slot has been filled.
		p.updateInventory();
	}

	public static void Skeleton(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.WOOD_SWORD);
		ItemStack Bow = new ItemStack(Material.BOW);
		ItemStack Boots = new ItemStack(Material.IRON_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.IRON_HELMET);
		ItemStack Leggings = new ItemStack(Material.IRON_LEGGINGS);
		ItemStack arrow = new ItemStack(Material.ARROW, 1);
		// addEnchantment checks the level against the enchantment's maximum and whether it applies
		// to this item type, and throws IllegalArgumentException otherwise; changing a level or
		// item type here can therefore fail when the kit is given, whereas addUnsafeEnchantment
		// would skip that check.
		Bow.addEnchantment(Enchantment.ARROW_DAMAGE, 1);
		// With Infinity, firing the bow uses no arrows as long as at least one arrow is in the
		// inventory, which is why this kit gives a single arrow.
		Bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
		Sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		newItem(Sword, ChatColor.RED + "Skeleton's Sword");
		newItem(Bow, ChatColor.RED + "Skeleton's Bow");
		newItem(Boots, ChatColor.RED + "Skeleton's Boots");
		newItem(Chestplate, ChatColor.RED + "Skeleton's Chestplate");
		newItem(Helmet, ChatColor.RED + "Skeleton's Helmet");
		newItem(Leggings, ChatColor.RED + "Skeleton's Leggings");
		newItem(arrow, ChatColor.RED + "Skeleton's Arrow");
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Bow);
		// The arrow is placed directly into storage slot 35 before any soup is added, so the soup
		// loop's addItem calls skip that occupied slot and cannot displace it.
		p.getInventory().setItem(35, arrow);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			// Here s runs from 0 through 31, giving 32 soups, two fewer than Hero because this kit
			// also holds a bow and the arrow.
			for (int s = 0; s <= 31; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void Jumper(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemStack Boots = new ItemStack(Material.LEATHER_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack Leggings = new ItemStack(Material.IRON_LEGGINGS);
		ItemStack Skill = new ItemStack(Material.FIREWORK);
		newItem(Sword, ChatColor.GREEN + "Jumper's Sword");
		newItem(Boots, ChatColor.GREEN + "Jumper's Boots");
		newItem(Chestplate, ChatColor.GREEN + "Jumper's Chestplate");
		newItem(Helmet, ChatColor.GREEN + "Jumper's Helmet");
		newItem(Leggings, ChatColor.GREEN + "Jumper's Leggings");
		newItem(Skill, ChatColor.GREEN + "Jumper's Skill");
		// ChangeColor casts to LeatherArmorMeta, so only the leather helmet and boots are dyed;
		// the iron chestplate and leggings keep their normal look.
		ChangeColor(Helmet, Color.BLACK);
		ChangeColor(Boots, Color.BLACK);
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			// From 0 through 32 gives 33 soups, the count used by this kit and every kit after it.
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void Warrior(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemStack Boots = new ItemStack(Material.GOLD_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.DAYLIGHT_DETECTOR);
		ItemStack Leggings = new ItemStack(Material.GOLD_LEGGINGS);
		Sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemStack Skill = new ItemStack(Material.IRON_AXE);
		newItem(Sword, ChatColor.GREEN + "Warrior's Sword");
		newItem(Boots, ChatColor.GREEN + "Warrior's Boots");
		newItem(Chestplate, ChatColor.GREEN + "Warrior's Chestplate");
		newItem(Helmet, ChatColor.GREEN + "Warrior's Helmet");
		newItem(Leggings, ChatColor.GREEN + "Warrior's Leggings");
		newItem(Skill, ChatColor.GREEN + "Warrior's Skill");
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void Creeper(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.STONE_SWORD);
		ItemStack Boots = new ItemStack(Material.LEATHER_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack Leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		Sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemStack Skill = new ItemStack(Material.MONSTER_EGG, 1, (short) 50);
		newItem(Sword, ChatColor.GREEN + "Creeper's Sword");
		newItem(Boots, ChatColor.GREEN + "Creeper's Boots");
		newItem(Chestplate, ChatColor.GREEN + "Creeper's Chestplate");
		newItem(Helmet, ChatColor.GREEN + "Creeper's Helmet");
		newItem(Leggings, ChatColor.GREEN + "Creeper's Leggings");
		newItem(Skill, ChatColor.GREEN + "Creeper's Skill");
		// ChangeColor reads the item's current meta, so the display name newItem set a moment
		// earlier stays on the stack alongside the green dye.
		ChangeColor(Helmet, Color.GREEN);
		ChangeColor(Leggings, Color.GREEN);
		ChangeColor(Chestplate, Color.GREEN);
		ChangeColor(Boots, Color.GREEN);
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void FisherMan(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemStack Boots = new ItemStack(Material.LEATHER_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack Leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		Sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemStack Skill = new ItemStack(Material.FISHING_ROD);
		newItem(Sword, ChatColor.YELLOW + "FisherMan's Sword");
		newItem(Boots, ChatColor.YELLOW + "FisherMan's Boots");
		newItem(Chestplate, ChatColor.YELLOW + "FisherMan's Chestplate");
		newItem(Helmet, ChatColor.YELLOW + "FisherMan's Helmet");
		newItem(Leggings, ChatColor.YELLOW + "FisherMan's Leggings");
		newItem(Skill, ChatColor.YELLOW + "FisherMan's Skill");
		// All four armor pieces are leather in this kit, so each one can go through ChangeColor
		// without failing the cast.
		ChangeColor(Helmet, Color.YELLOW);
		ChangeColor(Leggings, Color.YELLOW);
		ChangeColor(Chestplate, Color.YELLOW);
		ChangeColor(Boots, Color.YELLOW);
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void EnderMan(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.STONE_SWORD);
		ItemStack Boots = new ItemStack(Material.DIAMOND_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack Leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		// Sharpness II is within the sword's allowed range, so addEnchantment accepts it.
		Sword.addEnchantment(Enchantment.DAMAGE_ALL, 2);
		// The skill item is one stack of seven ender pearls.
		ItemStack Skill = new ItemStack(Material.ENDER_PEARL, 7);
		newItem(Sword, ChatColor.BLACK + "EnderMan's Sword");
		newItem(Boots, ChatColor.BLACK + "EnderMan's Boots");
		newItem(Chestplate, ChatColor.BLACK + "EnderMan's Chestplate");
		newItem(Helmet, ChatColor.BLACK + "EnderMan's Helmet");
		newItem(Leggings, ChatColor.BLACK + "EnderMan's Leggings");
		newItem(Skill, ChatColor.BLACK + "EnderMan's Skill");
		// The boots are diamond and are not passed to ChangeColor, since the LeatherArmorMeta cast
		// there would throw ClassCastException for them.
		ChangeColor(Helmet, Color.BLACK);
		ChangeColor(Leggings, Color.BLACK);
		ChangeColor(Chestplate, Color.BLACK);
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void Slime(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.STONE_SWORD);
		ItemStack Boots = new ItemStack(Material.IRON_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack Leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		Sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemStack Skill = new ItemStack(Material.SLIME_BALL);
		newItem(Sword, ChatColor.DARK_GREEN + "Slime's Sword");
		newItem(Boots, ChatColor.DARK_GREEN + "Slime's Boots");
		newItem(Chestplate, ChatColor.DARK_GREEN + "Slime's Chestplate");
		newItem(Helmet, ChatColor.DARK_GREEN + "Slime's Helmet");
		newItem(Leggings, ChatColor.DARK_GREEN + "Slime's Leggings");
		newItem(Skill, ChatColor.DARK_GREEN + "Slime's Skill");
		// Only the leather helmet and leggings are dyed; the iron boots and chestplate are left as
		// they are.
		ChangeColor(Helmet, Color.GREEN);
		ChangeColor(Leggings, Color.GREEN);
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void Spider(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemStack Boots = new ItemStack(Material.LEATHER_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack Leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		Sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemStack Skill = new ItemStack(Material.STRING);
		newItem(Sword, ChatColor.BLACK + "Spider's Sword");
		newItem(Boots, ChatColor.BLACK + "Spider's Boots");
		newItem(Chestplate, ChatColor.BLACK + "Spider's Chestplate");
		newItem(Helmet, ChatColor.BLACK + "Spider's Helmet");
		newItem(Leggings, ChatColor.BLACK + "Spider's Leggings");
		newItem(Skill, ChatColor.BLACK + "Spider's Skill");
		// Helmet, leggings and boots are leather and dyed black; the diamond chestplate is not
		// dyed.
		ChangeColor(Helmet, Color.BLACK);
		ChangeColor(Leggings, Color.BLACK);
		ChangeColor(Boots, Color.BLACK);
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void PigMan(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.GOLD_SWORD);
		ItemStack Boots = new ItemStack(Material.GOLD_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.GOLD_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.GOLD_HELMET);
		ItemStack Leggings = new ItemStack(Material.GOLD_LEGGINGS);
		Sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
		// The skill item is one stack of seven raw pork; this kit has no leather pieces, so it
		// makes no ChangeColor call.
		ItemStack Skill = new ItemStack(Material.PORK, 7);
		newItem(Sword, ChatColor.GOLD + "PigMan's Sword");
		newItem(Boots, ChatColor.GOLD + "PigMan's Boots");
		newItem(Chestplate, ChatColor.GOLD + "PigMan's Chestplate");
		newItem(Helmet, ChatColor.GOLD + "PigMan's Helmet");
		newItem(Leggings, ChatColor.GOLD + "PigMan's Leggings");
		newItem(Skill, ChatColor.GOLD + "PigMan's Skill");
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void Giant(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.WOOD_SWORD);
		ItemStack Boots = new ItemStack(Material.DIAMOND_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.IRON_HELMET);
		ItemStack Leggings = new ItemStack(Material.IRON_LEGGINGS);
		// This kit gives Knockback II on the wooden sword rather than Sharpness, and its skill
		// item is a single stack of ten TNT.
		Sword.addEnchantment(Enchantment.KNOCKBACK, 2);
		ItemStack Skill = new ItemStack(Material.TNT, 10);
		newItem(Sword, ChatColor.BLUE + "Giant's Sword");
		newItem(Boots, ChatColor.BLUE + "Giant's Boots");
		newItem(Chestplate, ChatColor.BLUE + "Giant's Chestplate");
		newItem(Helmet, ChatColor.BLUE + "Giant's Helmet");
		newItem(Leggings, ChatColor.BLUE + "Giant's Leggings");
		newItem(Skill, ChatColor.BLUE + "Giant's Skill");
		// All armor here is diamond or iron, so no piece is dyed before being placed.
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void Wizard(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemStack Boots = new ItemStack(Material.DIAMOND_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.IRON_HELMET);
		ItemStack Leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemStack Skill = new ItemStack(Material.BLAZE_ROD);
		newItem(Sword, ChatColor.BLUE + "Wizard's Sword");
		newItem(Boots, ChatColor.BLUE + "Wizard's Boots");
		newItem(Chestplate, ChatColor.BLUE + "Wizard's Chestplate");
		newItem(Helmet, ChatColor.BLUE + "Wizard's Helmet");
		newItem(Leggings, ChatColor.BLUE + "Wizard's Leggings");
		newItem(Skill, ChatColor.BLUE + "Wizard's Skill");
		// Only the chestplate and leggings are leather and dyed blue; the iron helmet and diamond
		// boots are skipped.
		ChangeColor(Chestplate, Color.BLUE);
		ChangeColor(Leggings, Color.BLUE);
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void Healer(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemStack Boots = new ItemStack(Material.LEATHER_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack Leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemStack Skill = new ItemStack(Material.BREWING_STAND_ITEM);
		newItem(Sword, ChatColor.WHITE + "Healer's Sword");
		newItem(Boots, ChatColor.WHITE + "Healer's Boots");
		newItem(Chestplate, ChatColor.WHITE + "Healer's Chestplate");
		newItem(Helmet, ChatColor.WHITE + "Healer's Helmet");
		newItem(Leggings, ChatColor.WHITE + "Healer's Leggings");
		newItem(Skill, ChatColor.GREEN + "Healer's Skill");
		// All four armor pieces are leather, so each one is dyed white.
		ChangeColor(Chestplate, Color.WHITE);
		ChangeColor(Leggings, Color.WHITE);
		ChangeColor(Boots, Color.WHITE);
		ChangeColor(Helmet, Color.WHITE);
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void Ninja(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemStack Boots = new ItemStack(Material.LEATHER_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack Leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemStack Skill = new ItemStack(Material.NETHER_STAR);
		newItem(Sword, ChatColor.GREEN + "Ninja's Sword");
		newItem(Boots, ChatColor.GREEN + "Ninja's Boots");
		newItem(Chestplate, ChatColor.GREEN + "Ninja's Chestplate");
		newItem(Helmet, ChatColor.GREEN + "Ninja's Helmet");
		newItem(Leggings, ChatColor.GREEN + "Ninja's Leggings");
		newItem(Skill, ChatColor.GREEN + "Ninja's Skill");
		// The diamond leggings are left undyed, while the three leather pieces are dyed silver.
		ChangeColor(Chestplate, Color.SILVER);
		ChangeColor(Boots, Color.SILVER);
		ChangeColor(Helmet, Color.SILVER);
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	public static void Snowman(Player p) {
		Clear(p);
		ItemStack Sword = new ItemStack(Material.IRON_SWORD);
		ItemStack Boots = new ItemStack(Material.DIAMOND_BOOTS);
		ItemStack Chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemStack Helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack Leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		// The skill item is one stack of sixteen snowballs.
		ItemStack Skill = new ItemStack(Material.SNOW_BALL, 16);
		newItem(Sword, ChatColor.YELLOW + "Snowman's Sword");
		newItem(Boots, ChatColor.YELLOW + "Snowman's Boots");
		newItem(Chestplate, ChatColor.YELLOW + "Snowman's Chestplate");
		newItem(Helmet, ChatColor.YELLOW + "Snowman's Helmet");
		newItem(Leggings, ChatColor.YELLOW + "Snowman's Leggings");
		newItem(Skill, ChatColor.GREEN + "Snowman's Skill");
		// The diamond boots are excluded from dyeing; only the three leather pieces turn white.
		ChangeColor(Chestplate, Color.WHITE);
		ChangeColor(Leggings, Color.WHITE);
		ChangeColor(Helmet, Color.WHITE);
		p.getInventory().setBoots(Boots);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setHelmet(Helmet);
		p.getInventory().setLeggings(Leggings);
		p.getInventory().addItem(Sword);
		p.getInventory().addItem(Skill);
		if (Main.getPlugin().getConfig().getBoolean("Soups")) {
			for (int s = 0; s <= 32; s++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
		p.updateInventory();
	}

	/*
	 * Auxiliar Methods
	 */
	
	public static ItemStack newItem(ItemStack i, String name) {
		// Sets the display name on the stack's meta and replaces its lore with the shared list
		// after emptying it. Changes to the meta reach the item only through setItemMeta, which is
		// why the meta is written back before the same stack is returned.
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(name);
		lore.clear();
		im.setLore(lore);
		i.setItemMeta(im);
		return i;
	}

	/**
	 * Dyes one leather armor piece by casting its meta to LeatherArmorMeta, setting the color and
	 * writing the meta back. Any non-leather item makes the cast throw ClassCastException, so
	 * callers pass only leather helmets, chestplates, leggings or boots.
	 */
	public static void ChangeColor(ItemStack i, Color c) {
		LeatherArmorMeta meta = (LeatherArmorMeta) i.getItemMeta();
		meta.setColor(c);
		i.setItemMeta(meta);

	}
}
