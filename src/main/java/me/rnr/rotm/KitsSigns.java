/*
 * Turns signs tagged "[KitPvP]" into kit signs and refill signs, then reacts when players
 * right-click them. Two sign-change handlers check the creator's permission and the kit or
 * "Refill" name on the second line, and swap the header for a dark red bracketed server name. Two
 * interact handlers find signs by that header. A refill sign opens a window full of mushroom soup.
 * A kit sign either gives the kit through Raz and teleports the player to the configured arena,
 * or, without the kit's permission, opens a confirm window with an icon item priced from the
 * config.
 */
package me.rnr.rotm;

import java.util.ArrayList;

import me.rnr.Main;
import me.rnr.Utils;
import me.rnr.raz.Raz;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitsSigns implements Listener{
	
	/**
	 * Shared lore buffer for the locked-kit icons. It is cleared before each use, so it holds only
	 * the current kit's single price line when it is set on the meta.
	 */
	ArrayList<String> lore = new ArrayList<String>();
	
	/**
	 * Needs op or kitpvp.createsign and a case-insensitive "[KitPvP]" header. The kit name check
	 * ignores case too, so "hero" or "HERO" passes. The third line (index 2) is left as the player
	 * typed it.
	 */
	@EventHandler
	public void SignChange(SignChangeEvent e){
		Player p = e.getPlayer();
		if(!p.isOp() && !p.hasPermission("kitpvp.createsign")) return;
		if(!e.getLine(0).equalsIgnoreCase("[KitPvP]")) return;
		if(e.getLine(1).equalsIgnoreCase("Hero") || e.getLine(1).equalsIgnoreCase("Skeleton") || e.getLine(1).equalsIgnoreCase("Jumper")
				|| e.getLine(1).equalsIgnoreCase("Warrior") || e.getLine(1).equalsIgnoreCase("Creeper") || e.getLine(1).equalsIgnoreCase("FisherMan")
				|| e.getLine(1).equalsIgnoreCase("EnderMan") || e.getLine(1).equalsIgnoreCase("Slime") || e.getLine(1).equalsIgnoreCase("Spider")
				|| e.getLine(1).equalsIgnoreCase("PigMan") || e.getLine(1).equalsIgnoreCase("Giant") || e.getLine(1).equalsIgnoreCase("Wizard")
				|| e.getLine(1).equalsIgnoreCase("Healer") || e.getLine(1).equalsIgnoreCase("Ninja") || e.getLine(1).equalsIgnoreCase("Snowman")
				|| e.getLine(1).equalsIgnoreCase("Enderman") || e.getLine(1).equalsIgnoreCase("Pigman")){
			// The dark red "[ServerName]" header is the exact marker both click handlers search
			// for with contains, so changing this format breaks sign detection.
			e.setLine(0, ChatColor.DARK_RED + "[" + Main.ServerName + "]");
			// Keeps the name exactly as typed and only prefixes blue, so the click handler later
			// matches against the player's own casing.
			e.setLine(1, ChatColor.BLUE + e.getLine(1));
			e.setLine(3, ChatColor.GOLD + "" + ChatColor.BOLD + "Right Click"); 
			p.sendMessage(Main.Prefix + ChatColor.GREEN + "Sign Created!");
		}
	}
	
	/**
	 * Separate handler for refill signs, gated by kitpvp.refill. Only the header and name lines
	 * are rewritten. The fourth line gets no "Right Click" label here.
	 */
	@EventHandler
	public void Refill(SignChangeEvent e){
		Player p = e.getPlayer();
		if(!p.isOp() && !p.hasPermission("kitpvp.refill")) return;
		if(!e.getLine(0).equalsIgnoreCase("[KitPvP]")) return;
		if(e.getLine(1).equalsIgnoreCase("Refill")){
			e.setLine(0, ChatColor.DARK_RED + "[" + Main.ServerName + "]");
			e.setLine(1, ChatColor.GOLD + e.getLine(1));
			p.sendMessage(Main.Prefix + ChatColor.GREEN + "Refill Sign Created!");
		}
	} 
	
	/**
	 * Fires on every interaction. The null check drops clicks on air, the type check keeps
	 * standing and wall signs, and only right-clicks on a block go on.
	 */
	@EventHandler
	public void refill(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(e.getClickedBlock() == null) return;
		if(e.getClickedBlock().getType() != Material.SIGN_POST && e.getClickedBlock().getType() != Material.WALL_SIGN) return;
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		// The cast to Sign relies on the block type test above.
		Sign s = (Sign) e.getClickedBlock().getState();
		if(!s.getLine(0).contains(ChatColor.DARK_RED + "[" + Main.ServerName+"]")) return;
		// Uses contains, not equals, because the stored line starts with the gold colour code
		// added at creation.
		if(!s.getLine(1).contains("Refill")) return;
		// A 54-slot window (six rows) with no holder. Mushroom soup does not stack, so each of the
		// 54 loop passes (x = 0 to 53) fills its own slot.
		Inventory inv = Bukkit.createInventory(null, 54, ChatColor.GRAY + "Refill");
		for(int x = 0; x <=53; x++){
			inv.addItem(new ItemStack(Material.MUSHROOM_SOUP));
		}
		p.openInventory(inv);
	}
	
	/**
	 * Each kit name is tested in turn with case-sensitive contains on the second line. Hero and
	 * Skeleton need no permission and do not return, so the remaining tests still run. Every other
	 * kit returns after teleporting when the player has its permission, and otherwise opens the
	 * purchase confirmation.
	 */
	@EventHandler
	public void SignClick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(e.getClickedBlock() == null) return;
		if(e.getClickedBlock().getType() != Material.SIGN_POST && e.getClickedBlock().getType() != Material.WALL_SIGN) return;
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		Sign s = (Sign) e.getClickedBlock().getState();
		if(!s.getLine(0).contains(ChatColor.DARK_RED + "[" + Main.ServerName+"]")) return;
		// Hero is given and the player teleported with no permission check and no sound.
		if(s.getLine(1).contains("Hero")){
			Raz.Hero(p);
			TeleportToArena(p);
		}
		if(s.getLine(1).contains("Skeleton")){
			Raz.Skeleton(p);
			TeleportToArena(p);
		}

		
		
		
		
		//Kit Jumper
		
		if(s.getLine(1).contains("Jumper")){
			// With kit.jumper the kit is applied, a level-up sound plays and the player goes to
			// the arena. The return keeps later name tests from running.
			if(p.hasPermission("kit.jumper")){
				Raz.Jumper(p);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				TeleportToArena(p);
				return;
			}else{
				// Without the permission, a firework icon named after the kit is built to stand
				// for the purchase.
				ItemStack i = new ItemStack(Material.FIREWORK);
				ItemMeta im = i.getItemMeta();
				im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Jumper"); 
				lore.clear();
				// The price comes from KitsPrice.Jumper. Bukkit's getInt gives 0 for a missing
				// key, so an unset price shows "Cost: 0".
				lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Jumper"));
				im.setLore(lore);
				i.setItemMeta(im);
				// Hands the player and the icon to RotmListener, which shows the confirm window.
				RotmListener.OpenConfirmInventory(p, i);
				// Among the locked paths, only Jumper plays this anvil sound.
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 50);
			}
		}
	
		
		//Kit Warrior
		
		
		if(s.getLine(1).contains("Warrior")){
			// Same pattern as Jumper under kit.warrior, with a diamond sword icon and no sound
			// when locked.
			if(p.hasPermission("kit.warrior")){
			Raz.Warrior(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TeleportToArena(p);
			return;
			}else{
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
	
		
		//Kit Creeper
		
		
		if(s.getLine(1).contains("Creeper")){
			if(p.hasPermission("kit.creeper")){
			Raz.Creeper(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TeleportToArena(p);
			return;
			}else{
				// The icon is a spawn egg built with a data value.
				ItemStack i = new ItemStack(Material.MONSTER_EGG, 1, (short) 50);
				ItemMeta im = i.getItemMeta();
				im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Kit Creeper"); 
				lore.clear();
				lore.add(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + Main.getPlugin().getConfig().getInt("KitsPrice.Creeper"));
				im.setLore(lore);
				i.setItemMeta(im);
				RotmListener.OpenConfirmInventory(p, i);
			}
		}
		
				
		//Kit EnderMan
		
		
		if(s.getLine(1).contains("EnderMan") || s.getLine(1).contains("Enderman")){
			// The test above accepts two spellings because contains is case-sensitive.
			// kit.enderman gates the kit, and the price key is KitsPrice.EnderMan.
			if(p.hasPermission("kit.enderman")){
			Raz.EnderMan(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TeleportToArena(p);
			return;
			}else{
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
	
		//Kit FisherMan
		
		
		if(s.getLine(1).contains("FisherMan") || s.getLine(1).contains("Fisherman")){
			// Also matches both FisherMan spellings, with the price read from KitsPrice.FisherMan.
			if(p.hasPermission("kit.fisherman")){
			Raz.FisherMan(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TeleportToArena(p);
			return;
			}else{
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
   
		//Kit Slime
		
	
		if(s.getLine(1).contains("Slime")){
			if(p.hasPermission("kit.slime")){
			Raz.Slime(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TeleportToArena(p);
			return;
			}else{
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
		
		//Kit Spider
	
		
		if(s.getLine(1).contains("Spider")){
			if(p.hasPermission("kit.spider")){
			Raz.Spider(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TeleportToArena(p);
			return;
			}else{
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
		
		//Kit PigMan
		
	
		
		if(s.getLine(1).contains("PigMan") || s.getLine(1).contains("Pigman")){
			// Matches PigMan or Pigman, gated by kit.pigman, with a porkchop icon when locked.
			if(p.hasPermission("kit.pigman")){
			Raz.PigMan(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TeleportToArena(p);
			return;
			}else{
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
		
		//Kit Giant
		
		
		
		if(s.getLine(1).contains("Giant")){
			if(p.hasPermission("kit.giant")){
			Raz.Giant(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TeleportToArena(p);
			return;
			}else{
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
	
		//Kit Wizard
		
		
		
		if(s.getLine(1).contains("Wizard")){
			if(p.hasPermission("kit.wizard")){
			Raz.Wizard(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TeleportToArena(p);
			return;
			}else{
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
	
		
		//Kit Healer
		
		
		
		if(s.getLine(1).contains("Healer")){
			if(p.hasPermission("kit.healer")){
			Raz.Healer(p);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			TeleportToArena(p);
			return;
			}else{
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
		
	
	
	
	    //Kit Ninja
	
	
	
	
	    if(s.getLine(1).contains("Ninja")){
	    	if(p.hasPermission("kit.ninja")){
		    Raz.Ninja(p);
		    p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
		    TeleportToArena(p);
		    return;
	    	}else{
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
		
	    //Snowman Kit
	    
	    
	    if(s.getLine(1).contains("SnowMan") || s.getLine(1).contains("Snowman")){
	    	// Accepts SnowMan or Snowman on the sign. The locked icon and the price key both use
	    	// the SnowMan spelling, KitsPrice.SnowMan.
	    	if(p.hasPermission("kit.snowman")){
		    Raz.Snowman(p);
		    p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
		    TeleportToArena(p);
		    return;
	    	}else{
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
	
	
	/**
	 * Reads the ArenaLocation string from the plugin config and turns it into a Location with
	 * Utils.deserializeLocation, so the stored format must match what that method parses.
	 */
	public static void TeleportToArena(Player p){
		p.teleport(Utils.deserializeLocation(Main.getPlugin().getConfig().getString("ArenaLocation")));
	}

}
