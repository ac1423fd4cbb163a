/*
 * Converts a Location to and from comma-joined text of world name, x, y, z, yaw and pitch.
 */
package me.rnr;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Utils {

	public static String serializeLocation(Location l) {
		// For example: world,10.5,70.0,-3.25,90.0,15.0.
		return l.getWorld().getName() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getYaw() + "," + l.getPitch();
	}

	public static Location deserializeLocation(String s) {
		String[] st = s.split(",");
		return new Location(Bukkit.getWorld(st[0]), Double.parseDouble(st[1]), Double.parseDouble(st[2]),
				Double.parseDouble(st[3]), Float.parseFloat(st[4]), Float.parseFloat(st[5]));
	}

}
