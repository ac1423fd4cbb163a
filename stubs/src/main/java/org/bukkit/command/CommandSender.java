// Part of the stand-in for the Bukkit 1.8 server API: who types a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
