/*
 * Runs a kit-based arena game on a Bukkit server: a "Select a kit." menu either hands out a kit
 * and teleports the player to the arena, or, for a locked kit, opens an "Are You Sure?" menu that
 * charges money and grants the kit permission. Money lives in the plugin config under
 * "Money.<player name>" and is read and written through getMoney, TakeMoney and GiveMoney, which
 * also pay out kill rewards. The shop, confirm menu, getPrice and getPremission all key on the
 * same icon materials, so a kit added to one must be added to all of them. The remaining handlers
 * apply config switches (weather, falling, hunger, building, pickups, regen, sponge launch) and
 * messages read from messages.yml.
 */
package me.rnr.rotm;

import java.io.File;
import java.util.ArrayList;

import me.rnr.Main;
import me.rnr.Utils;
import me.rnr.raz.Raz;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

/**
 * Holds no instance state of its own; the only shared data is the static lore list, used by both
 * the shop and the confirm menu.
 */
public class RotmListener implements Listener {

	/**
	 * Handles clicks in the kit selection menu, matched by its gray title, and dispatches on the
	 * clicked icon's material. Free kits are given straight away; locked kits are given only if
	 * the player has the matching kit.* permission, and otherwise a priced copy of the icon is
	 * sent to the confirm menu.
	 */
	@EventHandler
	public void ShopInventory(InventoryClickEvent e) {
		// Every inventory click on the server reaches this handler, so anything not titled "Select
		// a kit." (ignoring case) is left alone for the other click handlers.
		if (!e.getInventory().getTitle()
				.equalsIgnoreCase(ChatColor.GRAY + "Select a kit."))
			return;
		else if (e.getCurrentItem() == null
				|| e.getCurrentItem().getType() == Material.AIR)
			return;
		else if (!e.getCurrentItem().getItemMeta().hasDisplayName()) {
			// Items without a display name are skipped, so plain items in the menu are not treated
			// as shop buttons.
			return;
		} else {
			Player p = (Player) e.getWhoClicked();
			// Cancelling keeps the clicked icon from being moved into the player's own inventory.
			e.setCancelled(true);
			// The gold ingot only reports the balance from getMoney and returns without giving a
			// kit.
			if (e.getCurrentItem().getType() == Material.GOLD_INGOT) {
				p.closeInventory();
				p.sendMessage(Main.Prefix + "" + ChatColor.GOLD + ""
						+ ChatColor.BOLD + "You Have " + getMoney(p) + " "
						+ Main.MoneyName);
				return;
			} else if (e.getCurrentItem().getType() == Material.THIN_GLASS) {
				// The glass filler pane just closes the menu.
				p.closeInventory();
			}
			/*
			 * Kits Default
			 */
			else if (e.getCurrentItem().getType() == Material.IRON_SWORD) {
				// The sword and bow kits need no permission and cost nothing, so they are given
				// and the player is sent to the arena at once.
				Raz.Hero(p);
				p.closeInventory();
				TeleportToArena(p);
			} else if (e.getCurrentItem().getType() == Material.BOW) {
				Raz.Skeleton(p);
				p.closeInventory();
				TeleportToArena(p);
			}
			else if (e.getCurrentItem().getType() == Material.FIREWORK) {
				// Like the other locked kits, the menu is closed before the branch, and kit owners
				// are recognised purely by holding the kit.jumper permission.
				p.closeInventory();
				if (p.hasPermission("kit.jumper") == true) {
					Raz.Jumper(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
					return;
				} else {
					// This icon is what the confirm menu shows in its middle slot; Sure later
					// reads only its material to find the price and permission.
					ItemStack i = new ItemStack(Material.FIREWORK);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit Jumper");
					// The shared lore list is cleared before use so a cost line left by an earlier
					// click does not pile up on this icon.
					lore.clear();
					// The cost shown here is read with getInt, while Sure charges through
					// getPrice's getDouble, so a fractional config price shows here as its whole
					// part.
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.Jumper"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
				// Reached only when the player lacked the permission, because the owned path
				// returns first, so this sound accompanies the confirm menu.
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 50);
			}
			else if (e.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
				p.closeInventory();
				if (p.hasPermission("kit.warrior") == true) {
					Raz.Warrior(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
					return;
				} else {
					ItemStack i = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit Warrior");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.Warrior"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.MONSTER_EGG) {
				p.closeInventory();
				if (p.hasPermission("kit.creeper") == true) {
					Raz.Creeper(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					// Only the material of this icon matters later; getPrice and getPremission
					// ignore the damage value.
					ItemStack i = new ItemStack(Material.MONSTER_EGG, 1,
							(short) 50);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit Creeper");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.Creeper"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.ENDER_PEARL) {
				p.closeInventory();
				if (p.hasPermission("kit.enderman") == true) {
					Raz.EnderMan(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					ItemStack i = new ItemStack(Material.ENDER_PEARL);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit EnderMan");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.EnderMan"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.FISHING_ROD) {
				p.closeInventory();
				if (p.hasPermission("kit.fisherman") == true) {
					Raz.FisherMan(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					ItemStack i = new ItemStack(Material.FISHING_ROD);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit FisherMan");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.FisherMan"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.SLIME_BALL) {
				p.closeInventory();
				if (p.hasPermission("kit.slime") == true) {
					Raz.Slime(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					ItemStack i = new ItemStack(Material.SLIME_BALL);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit Slime");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.Slime"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.SPIDER_EYE) {
				p.closeInventory();

				if (p.hasPermission("kit.spider") == true) {
					Raz.Spider(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					ItemStack i = new ItemStack(Material.SPIDER_EYE);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit Spider");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.Spider"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.PORK) {
				p.closeInventory();
				if (p.hasPermission("kit.pigman") == true) {
					Raz.PigMan(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					ItemStack i = new ItemStack(Material.PORK);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit PigMan");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.PigMan"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.DIAMOND_CHESTPLATE) {
				p.closeInventory();
				if (p.hasPermission("kit.giant") == true) {
					Raz.Giant(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					ItemStack i = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit Giant");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.Giant"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.BLAZE_ROD) {
				p.closeInventory();
				if (p.hasPermission("kit.wizard") == true) {
					Raz.Wizard(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					ItemStack i = new ItemStack(Material.BLAZE_ROD);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit Wizard");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.Wizard"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.BREWING_STAND_ITEM) {
				p.closeInventory();
				if (p.hasPermission("kit.healer") == true) {
					Raz.Healer(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					ItemStack i = new ItemStack(Material.BREWING_STAND_ITEM);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit Healer");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.Healer"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.NETHER_STAR) {
				p.closeInventory();
				if (p.hasPermission("kit.ninja") == true) {
					Raz.Ninja(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					ItemStack i = new ItemStack(Material.NETHER_STAR);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit Ninja");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.Ninja"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
			else if (e.getCurrentItem().getType() == Material.SNOW_BALL) {
				p.closeInventory();
				if (p.hasPermission("kit.snowman") == true) {
					Raz.Snowman(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					TeleportToArena(p);
					p.closeInventory();
				} else {
					ItemStack i = new ItemStack(Material.SNOW_BALL);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD
							+ "Kit SnowMan");
					lore.clear();
					lore.add(ChatColor.GREEN
							+ "Cost: "
							+ ChatColor.BLUE
							+ Main.getPlugin().getConfig()
									.getInt("KitsPrice.SnowMan"));
					im.setLore(lore);
					i.setItemMeta(im);
					OpenConfirmInventory(p, i);
				}
			}
		}
	}

	/**
	 * Scratch list for item lore, shared by every call here; each user clears it first so entries
	 * from a previous item are not carried over.
	 */
	static ArrayList<String> lore = new ArrayList<String>();

	/**
	 * Opens the "Are You Sure?" menu for buying a kit.
	 * 
	 * @param p
	 *            Player to open the menu for
	 * @param i
	 *            Kit icon shown in the middle slot
	 */
	public static void OpenConfirmInventory(Player p, ItemStack i) {
		// Builds a 9-slot row: glass fillers in slots 0-2 and 6-8, "Yes" in slot 3, the kit icon
		// in slot 4 and "No" in slot 5. Sure depends on the icon staying in slot 4 and on this
		// exact title.
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.GREEN
				+ "Are You Sure?");
		ItemStack n = new ItemStack(Material.THIN_GLASS);
		ItemStack yes = new ItemStack(Material.WOOL, 1, (short) 13);
		ItemStack no = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta im = n.getItemMeta();
		// A single-space name gives the filler a display name, so a click on it passes Sure's
		// checks and is cancelled, but it matches neither "Yes" nor "No" and does nothing.
		im.setDisplayName(" ");
		lore.clear();
		im.setLore(lore);
		n.setItemMeta(im);
		ItemMeta im2 = yes.getItemMeta();
		im2.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD + "Yes");
		lore.clear();
		im2.setLore(lore);
		yes.setItemMeta(im2);
		ItemMeta im1 = no.getItemMeta();
		im1.setDisplayName("" + ChatColor.RED + ChatColor.BOLD + "No");
		lore.clear();
		im1.setLore(lore);
		no.setItemMeta(im1);
		inv.setItem(0, n);
		inv.setItem(1, n);
		inv.setItem(2, n);
		inv.setItem(3, yes);
		inv.setItem(4, i);
		inv.setItem(5, no);
		inv.setItem(6, n);
		inv.setItem(7, n);
		inv.setItem(8, n);
		p.openInventory(inv);
	}

	/**
	 * Handles the confirm menu: on "Yes" it looks up price and permission from the icon in slot 4,
	 * charges the player if the balance covers it, grants the permission through whichever known
	 * permission plugin is loaded, and replies with a message from messages.yml.
	 */
	@EventHandler
	public void Sure(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		if (!e.getInventory().getTitle()
				.equalsIgnoreCase(ChatColor.GREEN + "Are You Sure?"))
			return;
		else if (e.getCurrentItem() == null
				|| e.getCurrentItem().getType() == Material.AIR)
			return;
		else if (!e.getCurrentItem().hasItemMeta() == true
				|| !e.getCurrentItem().getItemMeta().hasDisplayName() == true)
			return;
		// Cancelled before the button check so no item in this menu, fillers included, can be
		// taken out.
		e.setCancelled(true);
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equalsIgnoreCase(ChatColor.GREEN + "" + ChatColor.BOLD+ "Yes")) {
			// Money is an int and the price a double. For example, a balance of 200 against a
			// price of 150.0 passes, while 149 against 150.0 fails and goes to the
			// "YouDontHaveMoney" message.
			if ((getMoney(p)) >= getPrice(e.getInventory().getItem(4).getType())) {
				// The price is cast to int before charging, so a config price of 99.5 would deduct
				// 99.
				TakeMoney(
						p,
						(int) getPrice(e.getInventory().getItem(4)
								.getType()));
				/*
				 * GroupManager support
				 */
				if (Bukkit.getPluginManager().getPlugin("GroupManager") != null)
					Bukkit.getServer().dispatchCommand(
							Bukkit.getServer().getConsoleSender(),
							"manuaddp " + p.getName() + " "
									+ getPremission(e.getInventory().getItem(4).getType()));
				/*
				 * PermissionsEX support
				 */
				if (Bukkit.getPluginManager().getPlugin("PermissionsEx") != null)
					Bukkit.getServer().dispatchCommand(
							Bukkit.getServer().getConsoleSender(),
							"pex user " + p.getName() + " add "
									+ getPremission(e.getInventory().getItem(4).getType()));
				/*
				 * bPermission support
				 */
				if (Bukkit.getPluginManager().getPlugin("bPermissions") != null) {
					// The last command names no user, so it relies on the two commands before it
					// to select the player's world and then the player; their order matters.
					Bukkit.getServer().dispatchCommand(
							Bukkit.getServer().getConsoleSender(),
							"world " + p.getWorld().getName());
					Bukkit.getServer().dispatchCommand(
							Bukkit.getServer().getConsoleSender(),
							"user " + p.getName());
					Bukkit.getServer().dispatchCommand(
							Bukkit.getServer().getConsoleSender(),
							"user addperm "
									+ getPremission(e.getInventory().getItem(4).getType()));
				}
				// messages.yml is reloaded from disk on every purchase, so edits to it take effect
				// without a restart.
				File f = new File(Main.getPlugin().getDataFolder(),
						"messages.yml");
				FileConfiguration con = YamlConfiguration.loadConfiguration(f);
				String i = (con.getString("BoughtNewKit").replace("%prefix%",
						Main.Prefix));
				// Turns '&' colour codes written in messages.yml into chat colours.
				i = ChatColor.translateAlternateColorCodes('&', i);
				p.sendMessage(i);
				p.closeInventory();
			} else {
				File f = new File(Main.getPlugin().getDataFolder(),
						"messages.yml");
				FileConfiguration con = YamlConfiguration.loadConfiguration(f);
				String i = (con.getString("YouDontHaveMoney").replace(
						"%moneyname%", Main.MoneyName).replace("%prefix%",
						Main.Prefix));
				i = ChatColor.translateAlternateColorCodes('&', i);
				p.sendMessage(i);
				p.closeInventory();
			}
		} else if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equalsIgnoreCase(ChatColor.RED + "" + ChatColor.BOLD + "No")) {
			p.closeInventory();
		}
	}

	/**
	 * Balances are keyed by player name, so a renamed player starts a fresh entry; a player with
	 * no entry reads as 0 through Bukkit's getInt default.
	 */
	public static int getMoney(Player p) {
		return Main.getPlugin().getConfig()
				.getInt("Money." + p.getName());
	}

	/**
	 * Reads the current balance, subtracts and writes it back, then saves the whole plugin config
	 * to disk. It does no balance check itself; Sure compares first. Example: 200 minus 150 stores
	 * 50.
	 */
	public static void TakeMoney(Player p, int amount) {
		Main.getPlugin()
				.getConfig()
				.set("Money." + p.getName(),
						Main.getPlugin().getConfig()
								.getInt("Money." + p.getName()) - amount);
		Main.getPlugin().saveConfig();
	}

	/**
	 * Mirror of TakeMoney that adds instead of subtracting, and also saves the config each call;
	 * kill rewards are paid through it.
	 */
	public static void GiveMoney(Player p, int amount) {
		Main.getPlugin()
				.getConfig()
				.set("Money." + p.getName(),
						Main.getPlugin().getConfig()
								.getInt("Money." + p.getName()) + amount);
		Main.getPlugin().saveConfig();
	}

	/**
	 * Get Price for each icon!
	 * 
	 * @param l
	 *            Icon Item type to getting price
	 * @return Price of icon
	 */
	@SuppressWarnings("deprecation")
	private double getPrice(Material l) {
		// Maps a kit icon's material to its "KitsPrice.<kit>" config value. It covers the same
		// thirteen materials as the locked-kit branches of the shop and returns 0.0 for any other
		// material.
		if (l == Material.FIREWORK) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.Jumper");
		} else if (l == Material.DIAMOND_SWORD) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.Warrior");
		} else if (l == Material.MONSTER_EGG) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.Creeper");
		} else if (l == Material.FISHING_ROD) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.FisherMan");
		} else if (l == Material.ENDER_PEARL) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.EnderMan");
		} else if (l == Material.SLIME_BALL) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.Slime");
		} else if (l == Material.SPIDER_EYE) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.Spider");
		} else if (l == Material.PORK) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.PigMan");
		} else if (l == Material.DIAMOND_CHESTPLATE) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.Giant");
		} else if (l == Material.BLAZE_ROD) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.Wizard");
		} else if (l == Material.BREWING_STAND_ITEM) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.Healer");
		} else if (l == Material.NETHER_STAR) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.Ninja");
		} else if (l == Material.SNOW_BALL) {
			return Main.getPlugin().getConfig().getDouble("KitsPrice.SnowMan");
		} else
			return 0.0;
	}

	/**
	 * Returns the kit.* permission that the shop checks for the same icon material, so a bought
	 * kit counts as owned on the next shop click; other materials yield an empty string.
	 */
	private String getPremission(Material l) {
		if (l == Material.FIREWORK) {
			return "kit.jumper";
		} else if (l == Material.DIAMOND_SWORD) {
			return "kit.warrior";
		} else if (l == Material.MONSTER_EGG) {
			return "kit.creeper";
		} else if (l == Material.FISHING_ROD) {
			return "kit.fisherman";
		} else if (l == Material.ENDER_PEARL) {
			return "kit.enderman";
		} else if (l == Material.SLIME_BALL) {
			return "kit.slime";
		} else if (l == Material.SPIDER_EYE) {
			return "kit.spider";
		} else if (l == Material.PORK) {
			return "kit.pigman";
		} else if (l == Material.DIAMOND_CHESTPLATE) {
			return "kit.giant";
		} else if (l == Material.BLAZE_ROD) {
			return "kit.wizard";
		} else if (l == Material.BREWING_STAND_ITEM) {
			return "kit.healer";
		} else if (l == Material.NETHER_STAR) {
			return "kit.ninja";
		} else if (l == Material.SNOW_BALL) {
			return "kit.snowman";
		} else
			return "";
	}

	/**
	 * Player can't drop items that have item meta !
	 * 
	 * @param e
	 */
	@EventHandler
	public void Drop(PlayerDropItemEvent e) {
		// Any dropped stack carrying item meta is kept in the inventory; stacks without meta can
		// still be dropped.
		if (e.getItemDrop().getItemStack().hasItemMeta()) {
			e.setCancelled(true);
		}
	}

	/**
	 * Player can't click armor slots when ArmorDisable is set !
	 * 
	 * @param e
	 */
	@EventHandler
	public void ArmorClick(InventoryClickEvent e) {
		// Armor slots are locked only while ArmorDisable is true; this handler ignores the menu
		// title, so it applies to every inventory.
		if (e.getSlotType() == InventoryType.SlotType.ARMOR) {
			if (Main.getPlugin().getConfig().getBoolean("ArmorDisable") == true)
				e.setCancelled(true);
		}
	}

	/**
	 * Disable weather !
	 * 
	 * @param e
	 */
	@EventHandler
	public void Weather(WeatherChangeEvent e) {
		// When WeatherDisable is true, every weather change is cancelled, which keeps the weather
		// as it is.
		if (Main.getPlugin().getConfig().getBoolean("WeatherDisable") == true)
			e.setCancelled(true);
	}

	/**
	 * kill shows !
	 * 
	 * @param e
	 *            Death event !
	 */
	@EventHandler
	public void kill(PlayerDeathEvent e) {
		// Rewards player kills: the killer gets the configured KillReward and a chat notice, and
		// the death message is replaced with the prefixed killer line.
		Player p = e.getEntity();
		// getKiller returns null for deaths with no player killer, and null fails instanceof, so
		// those deaths keep their normal message and pay nothing.
		if (!(p.getKiller() instanceof Player))
			return;
		Player killer = p.getKiller();
		// Names are compared ignoring case, so a player credited with their own death earns no
		// reward and keeps the default death message.
		if (killer.getName().equalsIgnoreCase(p.getName()))
			return;
		// A KillReward of 0 (also the value when the key is absent) skips both the notice and the
		// payment.
		if (Main.getPlugin().getConfig().getInt("KillReward") != 0) {
			killer.sendMessage(Main.Prefix + ChatColor.GOLD
					+ "You received "
					+ Main.getPlugin().getConfig().getInt("KillReward")
					+ Main.MoneyName + " from killing " + p.getName() + "!");
			GiveMoney(killer,
					Main.getPlugin().getConfig().getInt("KillReward"));

		}

		// Set after the reward check, so every kill by another player gets this message whether or
		// not money was paid.
		e.setDeathMessage(Main.Prefix + "" + ChatColor.AQUA + "The Player "
				+ p.getName() + " killed by " + p.getKiller().getName());
	}

	/**
	 * Cancels fall damage to players only, and only while FallDamageDisable is true; other
	 * entities still take it.
	 */
	@EventHandler
	public void FallDamage(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player))
			return;

		if (e.getCause() == EntityDamageEvent.DamageCause.FALL)
			if (Main.getPlugin().getConfig().getBoolean("FallDamageDisable") == true)
				e.setCancelled(true);

	}

	/**
	 * Setting For Food Change
	 * 
	 * @param e
	 */
	@EventHandler
	public void FoodChange(FoodLevelChangeEvent e) {
		// Cancels every hunger change, loss or gain, for everyone while FoodChangeDisable is true.
		if (Main.getPlugin().getConfig().getBoolean("FoodChangeDisable") == true)
			e.setCancelled(true);
	}

	/**
	 * Setting For Player Can't Broken block
	 * 
	 * @param e
	 */
	@EventHandler
	public void BlockBreak(BlockBreakEvent e) {
		// Operators stay exempt so they can still edit the map while block breaking is disabled.
		if (Main.getPlugin().getConfig().getBoolean("BlockBreakDisable") == true)
			if (!e.getPlayer().isOp())
				e.setCancelled(true);
	}

	/**
	 * Setting For Player Can't Place Block
	 * 
	 * @param e
	 */
	@EventHandler
	public void BlockPlace(BlockPlaceEvent e) {
		// Same operator exemption as BlockBreak, switched by BlockPlaceDisable.
		if (Main.getPlugin().getConfig().getBoolean("BlockPlaceDisable") == true)
			if (!e.getPlayer().isOp())
				e.setCancelled(true);
	}

	/**
	 * Emptying the block list lets every explosion go off while breaking no blocks; there is no
	 * config switch for this.
	 */
	@EventHandler
	public void Exploadings(EntityExplodeEvent e){
		e.blockList().clear();
	}
	
	@EventHandler
	public void Blood(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Player) {
			if (e.getEntity() instanceof Player) {
				if (Main.getPlugin().getConfig().getBoolean("Blood") == true) {
					// When Blood is true, a player hitting a player plays a block step effect one
					// block above the victim's feet, using data value 152.
					e.getEntity()
							.getLocation()
							.getWorld()
							.playEffect(
									e.getEntity().getLocation()
											.add(0, 1, 0), Effect.STEP_SOUND,
									152);
				}
			}
		}
	}

	@EventHandler
	public void healthRegen(EntityRegainHealthEvent e) {
		if (!(e.getEntity() instanceof Player))
			return;
		// Only REGEN, the natural hunger-based regain, is blocked; healing from other reasons
		// still applies.
		if (Main.getPlugin().getConfig().getBoolean("HealthRegainDisable") == true
				&& e.getRegainReason() == EntityRegainHealthEvent.RegainReason.REGEN) {
			e.setCancelled(true);

		}
	}

	/**
	 * Turn On Anti-Break Armor !
	 * 
	 * @param e
	 */
	@EventHandler
	public void ArmorAntiBreak(EntityDamageByEntityEvent e) {
		// On every player-on-player hit, resets the durability of each worn armor piece on the
		// victim to 0, so the armor never wears out in PvP.
		if (e.getEntity() instanceof Player) {
			if (e.getDamager() instanceof Player) {
				Player p = (Player) e.getEntity();
				Player d = (Player) e.getDamager();
				// Empty armor slots may be null or AIR depending on the server, so both are
				// checked before touching durability.
				if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().getType() != Material.AIR) {
					p.getInventory().getHelmet().setDurability((short) 0);
				}
				if (p.getInventory().getChestplate() != null && p.getInventory().getChestplate().getType() != Material.AIR) {
					p.getInventory().getChestplate().setDurability((short) 0);
				}
				if (p.getInventory().getLeggings() != null && p.getInventory().getLeggings().getType() != Material.AIR) {
					p.getInventory().getLeggings().setDurability((short) 0);
				}
				if (p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() != Material.AIR) {
					p.getInventory().getBoots().setDurability((short) 0);
				}
				// Sends the changed armor to the victim's client so the durability bars are shown
				// as reset.
				p.updateInventory();
				if (d.getItemInHand() == null)
					return;
				else if (d.getItemInHand().getType() == Material.AIR)
					return;
				else if (d.getItemInHand().getType() == Material.TNT)
					return;
				else if (d.getItemInHand().getType() == Material.MUSHROOM_SOUP)
					return;
				else if (d.getItemInHand().getType() == Material.ARROW)
					return;
				else if (d.getItemInHand().getType() == Material.MONSTER_EGG)
					return;
				else if (d.getItemInHand().getType() == Material.FIREWORK)
					return;
				else if (d.getItemInHand().getType() == Material.FISHING_ROD)
					return;
				else if (d.getItemInHand().getType() == Material.ENDER_PEARL)
					return;
				else if (d.getItemInHand().getType() == Material.SLIME_BALL)
					return;
				else if (d.getItemInHand().getType() == Material.PORK)
					return;
				else if (d.getItemInHand().getType() == Material.STRING)
					return;
				else if (d.getItemInHand().getType() == Material.BLAZE_ROD)
					return;
				else if (d.getItemInHand().getType() == Material.BREWING_STAND_ITEM)
					return;
				else if (d.getItemInHand().getType() == Material.NETHER_STAR)
					return;
				else if (d.getItemInHand().getType() == Material.SNOW_BALL)
					return;
			}

		}
	}

	@EventHandler
	public void Sponge(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Looks at the block directly under the player's feet on every move event, so the launch
		// repeats for as long as the player stands on a sponge.
		Block b = p.getLocation().add(0, -1, 0).getBlock();
		if (b.getType() == Material.SPONGE) {
			if (Main.getPlugin().getConfig().getBoolean("Sponge.enable") == true) {
				double y = Main.getPlugin().getConfig().getDouble("Sponge.high");
				double x = Main.getPlugin().getConfig().getDouble("Sponge.add-x");
				double z = Main.getPlugin().getConfig().getDouble("Sponge.add-z");
				// The configured values replace the player's whole velocity; for example, high 1.5
				// and add-x and add-z of 0 send the player straight up.
				p.setVelocity(new Vector(x, y, z));
			}
			
		}
	}

	@EventHandler
	public void PickUp(PlayerPickupItemEvent e) {
		// While ItemPickUpDisable is true, pickups are cancelled for every player, operators
		// included.
		if (Main.getPlugin().getConfig().getBoolean("ItemPickUpDisable") == true)
			e.setCancelled(true);
	}

	/**
	 * Join Message !
	 * 
	 * @param e
	 */
	@EventHandler
	public void joinatfirsttime(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// First-time joiners get the FirstJoinMessage text and returning players the JoinMessage
		// text; both read messages.yml fresh and substitute %player% and %prefix%.
		if (p.hasPlayedBefore() == false) {
			File f = new File(Main.getPlugin().getDataFolder(),
					"messages.yml");
			FileConfiguration con = YamlConfiguration.loadConfiguration(f);
			// When a message is switched off, the method returns without touching the join
			// message, so the server default stays.
			if (con.getBoolean("FirstJoinMessage.enable") == false)
				return;
			String i = (con.getString("FirstJoinMessage.message").replace(
					"%player%", p.getName()).replace("%prefix%",
					Main.Prefix));
			i = ChatColor.translateAlternateColorCodes('&', i);
			e.setJoinMessage(i);
		} else {
			File f = new File(Main.getPlugin().getDataFolder(),
					"messages.yml");
			FileConfiguration con = YamlConfiguration.loadConfiguration(f);
			if (con.getBoolean("JoinMessage.enable") == false)
				return;
			String i = (con.getString("JoinMessage.message").replace("%player%",
					p.getName()).replace("%prefix%", Main.Prefix));
			i = ChatColor.translateAlternateColorCodes('&', i);
			e.setJoinMessage(i);
		}
	}

	@EventHandler
	public void playerquit(PlayerQuitEvent e) {
		// Like the join handler, reads messages.yml on each quit and keeps the server default when
		// QuitMessage.enable is false.
		File f = new File(Main.getPlugin().getDataFolder(), "messages.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		if (con.getBoolean("QuitMessage.enable") == false)
			return;
		String i = (con.getString("QuitMessage.message").replace("%player%", e
				.getPlayer().getName()).replace("%prefix%", Main.Prefix));
		i = ChatColor.translateAlternateColorCodes('&', i);
		e.setQuitMessage(i);
	}

	/**
	 * Sends the player to the location stored as a string under ArenaLocation and decoded by
	 * Utils.deserializeLocation.
	 */
	public static void TeleportToArena(Player p) {
		// A location whose block X and Y are both 0 is treated as not set, so an arena placed
		// exactly at X 0, Y 0 would never be used, whatever its Z.
		if (Utils
				.deserializeLocation(
						Main.getPlugin().getConfig().getString("ArenaLocation"))
				.getBlockX() == 0
				&& Utils.deserializeLocation(
						Main.getPlugin().getConfig()
								.getString("ArenaLocation")).getBlockY() == 0) {
			p.sendMessage(Main.Prefix + ChatColor.RED
					+ "Arena Has Not Setted!");
		} else {
			p.teleport(Utils.deserializeLocation(Main.getPlugin().getConfig()
					.getString("ArenaLocation")));
		}
	}
}
