// Part of the stand-in for the Bukkit 1.8 server API: a sign's four lines.
package org.bukkit.block;

public class Sign {
	private final String[] lines = {"", "", "", ""};

	public String getLine(int i) {
		return lines[i];
	}

	public void setLine(int i, String line) {
		lines[i] = line;
	}
}
