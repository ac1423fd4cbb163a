// Part of the stand-in for the PermissionsEx plug-in: its console command "pex user <name> add <permission>"
// grants that permission to the player of that name, also before he joins. It grants nothing else.
package ru.tehkode.permissions.bukkit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class PermissionsEx extends JavaPlugin implements CommandExecutor {
	public static final String PLUGIN_YML = "name: PermissionsEx\nmain: " + PermissionsEx.class.getName() + "\ncommands:\n  pex:\n";

	@Override
	public void onEnable() {
		getCommand("pex").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length != 4 || !args[0].equalsIgnoreCase("user") || !args[2].equalsIgnoreCase("add")) {
			sender.sendMessage("Usage: pex user <name> add <permission>");
			return false;
		}
		getServer().getPermissions(args[1]).add(args[3].toLowerCase());
		sender.sendMessage("Permission \"" + args[3] + "\" added to user " + args[1] + ".");
		return true;
	}
}
