/*
 * Handles a command by opening the kit selection inventory for the player who sent it; console and
 * other non-player senders get nothing.
 */
package me.rnr.rotm;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Executor implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player)sender;
		KitSelectInventory.OpenKitsInventory(p);
		return true;
	}

}
