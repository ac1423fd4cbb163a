// Part of the stand-in for the Bukkit 1.8 server API.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	UUID getUniqueId();
}
