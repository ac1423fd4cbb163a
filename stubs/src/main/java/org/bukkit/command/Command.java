// Part of the stand-in for the Bukkit 1.8 server API: a plug-in's command from its plugin.yml.
package org.bukkit.command;

import java.util.List;

public class Command {
	private final String name;
	private final List<String> aliases;
	private CommandExecutor executor;

	public Command(String name, List<String> aliases) {
		this.name = name;
		this.aliases = aliases;
	}

	public boolean answers(String label) {
		return name.equalsIgnoreCase(label) || aliases.stream().anyMatch(label::equalsIgnoreCase);
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
