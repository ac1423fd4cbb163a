// Part of the stand-in for the Bukkit 1.8 server API: the server's main scoreboard, and makes new ones.
package org.bukkit.scoreboard;

public class ScoreboardManager {
	private final Scoreboard main = new Scoreboard();

	public Scoreboard getMainScoreboard() {
		return main;
	}

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
