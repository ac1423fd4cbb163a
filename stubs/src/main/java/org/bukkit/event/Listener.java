// Part of the stand-in for the Bukkit 1.8 server API: a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
