// Part of the stand-in for the Bukkit 1.8 server API: a velocity or direction.
package org.bukkit.util;

public class Vector {
	private final double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	/**
	 * Returns a new vector; Bukkit's multiply changes this one.
	 */
	public Vector multiply(double m) {
		return new Vector(x * m, y * m, z * m);
	}
}
