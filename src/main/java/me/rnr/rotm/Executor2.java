/*
 * Handles the kit command. With no argument, or an unknown kit name, the player gets the kit list
 * from sendInfo. With a known name, the kit is handed out through the matching Raz method and the
 * player is teleported to the stored arena. If the player lacks that kit's permission, a priced
 * preview item is passed to RotmListener.OpenConfirmInventory instead. Names are compared
 * case-insensitively, and the arena position comes from the ArenaLocation entry written by
 * ArenaSetup.
 */
package me.rnr.rotm;

import java.util.ArrayList;

import me.rnr.Main;
import me.rnr.Utils;
import me.rnr.raz.Raz;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Executor2 implements CommandExecutor {

	/**
	 * This list is shared by all preview items and cleared before each use, so a preview carries
	 * only its own price line and not lines left from an earlier command.
	 */
	private ArrayList<String> lore = new ArrayList<String>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only players can pick a kit. Other senders get true, so Bukkit shows them no usage text.
		if(!(sender instanceof Player)) return true;
		Player p = (Player)sender;
		// Without command.kit nothing is sent and the method falls through to return false.
		if(p.hasPermission("command.kit")) {
			// An empty argument list shows the kit list and then also reaches the final return
			// false.
			if(args.length == 0) {
				sendInfo(p);
			} else if(args.length == 1){
				// This is the whitelist of accepted names. A name not listed here, for example
				// /kit Zombie, is answered with the kit list and true before any kit branch below
				// runs.
				if(!args[0].equalsIgnoreCase("Hero") && 
						!args[0].equalsIgnoreCase("Skeleton") &&
						!args[0].equalsIgnoreCase("Jumper") && 
						!args[0].equalsIgnoreCase("Warrior") &&
						!args[0].equalsIgnoreCase("Creeper") && 
						!args[0].equalsIgnoreCase("FisherMan") &&
						!args[0].equalsIgnoreCase("EnderMan") && 
						!args[0].equalsIgnoreCase("Slime") &&
						!args[0].equalsIgnoreCase("Spider") && 
						!args[0].equalsIgnoreCase("PigMan") &&
						!args[0].equalsIgnoreCase("Giant") && 
						!args[0].equalsIgnoreCase("Wizard") &&
						!args[0].equalsIgnoreCase("Healer") && 
						!args[0].equalsIgnoreCase("Ninja") &&
						!args[0].equalsIgnoreCase("Snowman") && 
						!args[0].equalsIgnoreCase("Enderman") &&
						!args[0].equalsIgnoreCase("Pigman")) 
				{
					sendInfo(p);
					return true;
				}
				// Hero and Skeleton are given without any per-kit permission check and return as
				// soon as the player is teleported.
				if(args[0].equalsIgnoreCase("Hero")) {
					Raz.Hero(p);
					TeleportToArena(p);
					return true;
				}
				if(args[0].equalsIgnoreCase("Skeleton")) {
					Raz.Skeleton(p);
					TeleportToArena(p);
					return true;
				}
				if(args[0].equalsIgnoreCase("Jumper")) {
					// Each paid kit follows the same pattern. With kit.<name>, the kit is given, a
					// level-up sound plays and the player is teleported. Without it, a preview
					// item named after the kit is built and the confirm inventory opened. The
					// preview branch does not return, so control runs through the remaining name
					// checks, none of which match, and ends at return false.
					if(p.hasPermission("kit.jumper")) {
						Raz.Jumper(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.FIREWORK);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Jumper");
						lore.clear();
						// The price line reads KitsPrice.Jumper from config.yml. getInt yields 0
						// when the key is missing, so an unpriced kit shows Cost: 0.
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Jumper"));
						im.setLore(lore);
						i.setItemMeta(im);
						// The preview goes to RotmListener's confirm inventory. This executor
						// neither charges the player nor grants the kit on this path.
						RotmListener.OpenConfirmInventory(p, i);
						// Of the paid kits, only the Jumper denial plays a sound.
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 50);
					}
				}
				if(args[0].equalsIgnoreCase("Warrior")) {
					if(p.hasPermission("kit.warrior")) {
						Raz.Warrior(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else {
						ItemStack i = new ItemStack(Material.DIAMOND_SWORD);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Warrior");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Warrior"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				if(args[0].equalsIgnoreCase("Creeper")) {
					if(p.hasPermission("kit.creeper")) {
						Raz.Creeper(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						// Unlike the other previews, this item is built with an explicit amount of
						// 1 and a short data value for the egg.
						ItemStack i = new ItemStack(Material.MONSTER_EGG, 1, (short)50);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Creeper");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Creeper"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				if(args[0].equalsIgnoreCase("EnderMan")) {
					if(p.hasPermission("kit.enderman")) {
						Raz.EnderMan(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.ENDER_PEARL);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit EnderMan");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.EnderMan"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				if(args[0].equalsIgnoreCase("FisherMan")) {
					if(p.hasPermission("kit.fisherman")) {
						Raz.FisherMan(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.FISHING_ROD);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit FisherMan");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.FisherMan"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				if(args[0].equalsIgnoreCase("Slime")) {
					if(p.hasPermission("kit.slime")) {
						Raz.Slime(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.SLIME_BALL);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Slime");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Slime"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				if(args[0].equalsIgnoreCase("Spider")) {
					if(p.hasPermission("kit.spider")) {
						Raz.Spider(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.SPIDER_EYE);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Spider");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Spider"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				if(args[0].equalsIgnoreCase("PigMan")) {
					if(p.hasPermission("kit.pigman")) {
						Raz.PigMan(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.PORK);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit PigMan");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.PigMan"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				if(args[0].equalsIgnoreCase("Giant")) {
					if(p.hasPermission("kit.giant")) {
						Raz.Giant(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.DIAMOND_CHESTPLATE);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Giant");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Giant"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				if(args[0].equalsIgnoreCase("Wizard")) {
					if(p.hasPermission("kit.wizard")) {
						Raz.Wizard(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.BLAZE_ROD);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Wizard");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Wizard"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				if(args[0].equalsIgnoreCase("Healer")) {
					if(p.hasPermission("kit.healer")) {
						Raz.Healer(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.BREWING_STAND_ITEM);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Healer");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Healer"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				if(args[0].equalsIgnoreCase("Ninja")) {
					if(p.hasPermission("kit.ninja")) {
						Raz.Ninja(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.NETHER_STAR);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Ninja");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Ninja"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				// The whitelist spells this kit Snowman while this test uses SnowMan.
				// equalsIgnoreCase lets both spellings reach this branch, and the price key read
				// below is KitsPrice.SnowMan.
				if(args[0].equalsIgnoreCase("SnowMan")) {
					if(p.hasPermission("kit.snowman")) {
						Raz.Snowman(p);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						TeleportToArena(p);
						return true;
					} else{
						ItemStack i = new ItemStack(Material.SNOW_BALL);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit SnowMan");
						lore.clear();
						lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.SnowMan"));
						im.setLore(lore);
						i.setItemMeta(im);
						RotmListener.OpenConfirmInventory(p, i);
					}
				}
				
			}
		}
		// This is reached when the sender lacks command.kit, gives no argument or more than one,
		// or is shown a confirm inventory. Bukkit then sends the command's usage message.
		return false;
	}
	
	/**
	 * The list is fixed text, so it has to be kept in step by hand with the name whitelist and the
	 * branches in onCommand.
	 */
	public void sendInfo(Player p) {
		p.sendMessage(ChatColor.RED + "Kits: ");
		p.sendMessage(ChatColor.RED + "Hero, Skeleton, Jumper, Warrior, Creeper");
		p.sendMessage(ChatColor.RED + "FisherMan, EnderMan, Slime, Spider, PigMan");
		p.sendMessage(ChatColor.RED + "Giant, Wizard, Healer, Ninja, Snowman");
	}

	/**
	 * Reads the location string stored by ArenaSetup and rebuilds it with
	 * Utils.deserializeLocation. Every kit grant calls this, so granting relies on ArenaLocation
	 * having been set with setArena first.
	 */
	public static void TeleportToArena(Player p){
		p.teleport(Utils.deserializeLocation(Main.getPlugin().getConfig().getString("ArenaLocation")));
	}
	
}
