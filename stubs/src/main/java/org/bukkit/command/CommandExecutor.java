// Part of the stand-in for the Bukkit 1.8 server API: what runs a command.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
