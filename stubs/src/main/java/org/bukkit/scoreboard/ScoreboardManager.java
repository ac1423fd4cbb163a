// Part of the stand-in for the Bukkit 1.8 server API: makes scoreboards.
package org.bukkit.scoreboard;

public class ScoreboardManager {

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
