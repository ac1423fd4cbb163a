// Part of the stand-in for the Bukkit 1.8 server API: a player's food level changes.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
}
