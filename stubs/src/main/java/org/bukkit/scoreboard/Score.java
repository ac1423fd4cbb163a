// Part of the stand-in for the Bukkit 1.8 server API: one entry's score.
package org.bukkit.scoreboard;

public class Score {
	private int score;

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
