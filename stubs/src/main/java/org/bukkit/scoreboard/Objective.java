// Part of the stand-in for the Bukkit 1.8 server API: an objective's display name, slot and scores by entry.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	private String displayName;
	private DisplaySlot slot;
	private final Map<String, Score> scores = new LinkedHashMap<>();

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, k -> new Score());
	}
}
