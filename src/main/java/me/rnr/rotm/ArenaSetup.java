/*
 * Handles the setArena command: a player with kitpvp.setarena saves their current location,
 * serialized by Utils, under ArenaLocation in config.yml, where Executor2.TeleportToArena reads it
 * back. Console senders are ignored, and a denied player gets false, so Bukkit also shows the
 * usage text.
 */
package me.rnr.rotm;

import me.rnr.Main;
import me.rnr.Utils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ArenaSetup implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player)sender;
		if(p.hasPermission("kitpvp.setarena")) {
			Main.getPlugin().getConfig().set("ArenaLocation", Utils.serializeLocation(p.getLocation()));
			Main.getPlugin().saveConfig();
			p.sendMessage(Main.Prefix + ChatColor.GREEN + "Arena Been Setted!");
			return true;
		} else p.sendMessage(Main.Prefix + ChatColor.DARK_RED + "You Dont Have Premission To Use This Command!");
		return false;
	}

}
