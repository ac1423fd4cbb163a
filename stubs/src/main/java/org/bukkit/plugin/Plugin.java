// Part of the stand-in for the Bukkit 1.8 server API: a loaded plug-in.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	File getDataFolder();

	FileConfiguration getConfig();

	void saveConfig();
}
