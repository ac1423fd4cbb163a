/*
 * Builds and opens a 27-slot kit-selection menu for a player, and keeps per-player coin balances
 * in the plugin's config. OpenKitsInventory labels each kit item with freeKit, UnlockedKit or
 * LockedKit, choosing by the player's kit.* permissions. It then adds filler panes, a balance item
 * and a title book, and opens the menu. Each labelling helper clears and refills the shared static
 * lore list before passing it to setLore. Balances are stored under "Money.<player name>", and
 * TakeMoney and GiveMoney save the config after every change.
 */
package me.rnr.rotm;

import java.util.ArrayList;

import me.rnr.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitSelectInventory {

	/**
	 * Scratch list shared by every labelling step; each use clears it first, so at any moment it
	 * holds only the lore of the item most recently labelled.
	 */
	public static ArrayList<String> lore = new ArrayList<>(); 
	
	@SuppressWarnings("deprecation")
	public static void OpenKitsInventory(Player p) {

		Inventory inv = Bukkit.createInventory(null, 27, ChatColor.GRAY + "Select a kit.");
		
		ItemStack n = new ItemStack(Material.THIN_GLASS);
		ItemStack hero = new ItemStack(Material.IRON_SWORD);
		ItemStack skeleton = new ItemStack(Material.BOW);
		ItemStack jumper = new ItemStack(Material.FIREWORK);
		ItemStack warrior = new ItemStack(Material.DIAMOND_SWORD);
		// Uses the deprecated constructor that takes a data value, which is one reason for the
		// deprecation suppression.
		ItemStack creeper = new ItemStack(Material.MONSTER_EGG, 1, (short)50);
		ItemStack fisherman = new ItemStack(Material.FISHING_ROD);
		ItemStack enderman = new ItemStack(Material.ENDER_PEARL);
		ItemStack slime = new ItemStack(Material.SLIME_BALL);
		ItemStack spider = new ItemStack(Material.SPIDER_EYE);
		ItemStack pigman = new ItemStack(Material.PORK);
		ItemStack giant = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemStack wizard = new ItemStack(Material.BLAZE_ROD);
		ItemStack healer = new ItemStack(Material.BREWING_STAND_ITEM);
		ItemStack ninja = new ItemStack(Material.NETHER_STAR);
		ItemStack snowman = new ItemStack(Material.SNOW_BALL);
		
		ItemStack money = new ItemStack(Material.GOLD_INGOT);
		ItemStack book = new ItemStack(Material.BOOK);
		
		// Hero and Skeleton are labelled free for every player, whatever their permissions.
		freeKit(hero, "Hero");
		freeKit(skeleton, "Skeleton");
		
		// Each paid kit follows the same pattern: with permission kit.<name> it is shown as
		// unlocked, otherwise as locked with its price read from KitsPrice.<Name>, which getInt
		// returns as 0 when the key is absent.
		if(p.hasPermission("kit.jumper")) {
			UnlockedKit(jumper, "Jumper");
		}else {
			LockedKit(jumper, "Jumper", Main.getPlugin().getConfig().getInt("KitsPrice.Jumper"));
		}
		if(p.hasPermission("kit.warrior")) {
			UnlockedKit(warrior, "Warrior");
		}else {
			LockedKit(warrior, "Warrior", Main.getPlugin().getConfig().getInt("KitsPrice.Warrior"));
		}
		
		if(p.hasPermission("kit.creeper")) {
			UnlockedKit(creeper, "Creeper");
		}else {
			LockedKit(creeper, "Creeper", Main.getPlugin().getConfig().getInt("KitsPrice.Creeper"));
		}
		if(p.hasPermission("kit.fisherman")) {
			UnlockedKit(fisherman, "FisherMan");
		}else {
			LockedKit(fisherman, "FisherMan", Main.getPlugin().getConfig().getInt("KitsPrice.FisherMan"));
		}
		if(p.hasPermission("kit.enderman")) {
			UnlockedKit(enderman, "EnderMan");
		}else {
			LockedKit(enderman, "EnderMan", Main.getPlugin().getConfig().getInt("KitsPrice.EnderMan"));
		}
		if(p.hasPermission("kit.slime")) {
			UnlockedKit(slime, "Slime");
		}else {
			LockedKit(slime, "Slime", Main.getPlugin().getConfig().getInt("KitsPrice.Slime"));
		}
		if(p.hasPermission("kit.spider")) {
			UnlockedKit(spider, "Spider");
		}else {
			LockedKit(spider, "Spider", Main.getPlugin().getConfig().getInt("KitsPrice.Spider"));
		}
		
		if(p.hasPermission("kit.pigman")) {
			UnlockedKit(pigman, "PigMan");
		}else {
			LockedKit(pigman, "PigMan", Main.getPlugin().getConfig().getInt("KitsPrice.PigMan"));
		}
		if(p.hasPermission("kit.giant")) {
			UnlockedKit(giant, "Giant");
		}else {
			LockedKit(giant, "Giant", Main.getPlugin().getConfig().getInt("KitsPrice.Giant"));
		}
		if(p.hasPermission("kit.wizard")) {
			UnlockedKit(wizard, "Wizard");
		}else {
			LockedKit(wizard, "Wizard", Main.getPlugin().getConfig().getInt("KitsPrice.Wizard"));
		}
		if(p.hasPermission("kit.healer")) {
			UnlockedKit(healer, "Healer");
		}else {
			LockedKit(healer, "Healer", Main.getPlugin().getConfig().getInt("KitsPrice.Healer"));
		}
		if(p.hasPermission("kit.ninja")) {
			UnlockedKit(ninja, "Ninja");
		}else {
			LockedKit(ninja, "Ninja", Main.getPlugin().getConfig().getInt("KitsPrice.Ninja"));
		}
		if(p.hasPermission("kit.snowman")) {
			UnlockedKit(snowman, "SnowMan");
		}else {
			LockedKit(snowman, "SnowMan", Main.getPlugin().getConfig().getInt("KitsPrice.SnowMan"));
		}
		
		// The filler pane gets a one-space name and empty lore, so hovering over it shows no
		// meaningful text.
		ItemMeta im = n.getItemMeta();
		im.setDisplayName(" ");
		lore.clear();
		im.setLore(lore);
		n.setItemMeta(im);
		
		ItemMeta im1 = money.getItemMeta();
		// Without a MoneyName entry the currency reads "Coins", so a balance of 150 shows as "150
		// Coins".
		if(Main.getPlugin().getConfig().getString("MoneyName") == null) {
			im1.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + getMoney(p) + " Coins");
		}else {
			im1.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + getMoney(p) + " " +
		Main.getPlugin().getConfig().getString("MoneyName"));
		}
		lore.clear();
		im1.setLore(lore);
		money.setItemMeta(im1);
		
		ItemMeta im2 = book.getItemMeta();
		// Falls back to "KitPvP" as the book title when ServerName is not configured.
		if(Main.getPlugin().getConfig().getString("ServerName") == null) {
			im2.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "KitPvP");
		}else {
			im2.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD +
		Main.getPlugin().getConfig().getString("ServerName"));
		}
		lore.clear();
		im2.setLore(lore);
		book.setItemMeta(im2); 
		
		// The menu has three rows of nine slots. Kits fill columns 0 to 4 of each row (slots 0-4,
		// 9-13 and 18-22), the book sits at 15 and money at 16, and the glass fills the remaining
		// ten slots.
		inv.setItem(0, hero);
		inv.setItem(1, skeleton);
		inv.setItem(2, jumper);
		inv.setItem(3, warrior);
		inv.setItem(4, creeper);
		inv.setItem(9, fisherman);
		inv.setItem(10, enderman);
		inv.setItem(11, slime);
		inv.setItem(12, spider);
		inv.setItem(13, pigman);
		inv.setItem(18, wizard);
		inv.setItem(19, healer);
		inv.setItem(20, ninja);
		inv.setItem(21, snowman);
		inv.setItem(22, giant);
		inv.setItem(5, n);
		inv.setItem(6, n);
		inv.setItem(7, n);
		inv.setItem(8, n);
		inv.setItem(14, n);
		inv.setItem(17, n);
		inv.setItem(23, n);
		inv.setItem(24, n);
		inv.setItem(25, n);
		inv.setItem(26, n);
		inv.setItem(16, money);
		inv.setItem(15, book);
		
		// Reads the player's balance and permissions each time it is called, so reopening the menu
		// reflects purchases.
		p.openInventory(inv);
		
	}

	/**
	 * Mutates the given stack in place and returns it; OpenKitsInventory ignores the return value
	 * and relies on the mutation. It adds Main.ench at level 2, which LockedKit does not, so only
	 * usable kits carry the enchantment.
	 */
	@SuppressWarnings("deprecation")
	public static ItemStack freeKit(ItemStack i, String name){
		
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + name);
		lore.clear();
		lore.add(ChatColor.GREEN + "");
		lore.add(ChatColor.RED + "" + ChatColor.MAGIC + "$#" + ChatColor.RESET + ChatColor.GREEN + " This Is Free Kit! " 
		+ ChatColor.RED + "" + ChatColor.MAGIC + "$#");
		lore.add(ChatColor.GREEN + "");
		lore.add(ChatColor.GREEN + "");
		lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + " -= Click On Me =-");
		im.setLore(lore);
		i.setItemMeta(im);
		
		i.addEnchantment(Main.ench, 2);
		return i;
	}
	
	/**
	 * Shows the price in the lore and adds no enchantment, unlike the free and unlocked labels.
	 */
	@SuppressWarnings("deprecation")
	public static ItemStack LockedKit(ItemStack i, String name, int price){
		
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + name);
		lore.clear();
		lore.add(ChatColor.GREEN + "");
		lore.add(ChatColor.RED + " This Kit Is Locked");
		lore.add(ChatColor.GREEN + " Cost: " + ChatColor.BLUE + price);
		lore.add(ChatColor.GREEN + "");
		lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "-= Click On Me =-");
		im.setLore(lore);
		i.setItemMeta(im);
		
		return i;
	}

	/**
	 * Matches freeKit except for the lore text and its leading spaces, so free and owned kits look
	 * alike apart from the wording.
	 */
	@SuppressWarnings("deprecation")
	public static ItemStack UnlockedKit(ItemStack i, String name){
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + name);
		lore.clear();
		lore.add(ChatColor.GREEN + "");
		lore.add(ChatColor.RED + "" + ChatColor.MAGIC + "$#" + ChatColor.RESET + ChatColor.GREEN + " This Kit Is Unlocked " 
		+ ChatColor.RED + "" + ChatColor.MAGIC + "$#");
		lore.add(ChatColor.GREEN + "");
		lore.add(ChatColor.GREEN + "");
		lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "  -= Click On Me =-");
		im.setLore(lore);
		i.setItemMeta(im);
		
		i.addEnchantment(Main.ench, 2);
		return i;
		
	}
	
	/**
	 * Players with no entry read as 0.
	 */
	public static int getMoney(Player p) {
		return Main.getPlugin().getConfig().getInt("Money."+ p.getName());
	}
	
	/**
	 * Subtracts without a floor: a balance of 30 minus 50 is stored as -20, so callers must
	 * compare getMoney with the amount first if the balance should stay non-negative.
	 */
	public static void TakeMoney(Player p, int amount) {
       int balance = Main.getPlugin().getConfig().getInt("Money."+ p.getName());
	   Main.getPlugin().getConfig().set("Money." + p.getName(), balance - amount);
	   // Writes the whole config to disk on every call, so a change survives a restart.
	   Main.getPlugin().saveConfig();
	}
	
	/**
	 * Mirrors TakeMoney: it reads the balance, adds the amount, stores the sum and saves, so 150
	 * plus 25 is stored as 175.
	 */
	public static void GiveMoney(Player p, int amount) {
       int balance = Main.getPlugin().getConfig().getInt("Money."+ p.getName());
	   Main.getPlugin().getConfig().set("Money." + p.getName(), balance + amount);
	   Main.getPlugin().saveConfig();
	}
}
