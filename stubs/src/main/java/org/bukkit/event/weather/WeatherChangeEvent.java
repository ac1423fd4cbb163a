// Part of the stand-in for the Bukkit 1.8 server API: the weather changes.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
}
