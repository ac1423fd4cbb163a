// Part of the stand-in for the Bukkit 1.8 server API: a scoreboard of objectives.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();

	/**
	 * Ignores name and criteria; Bukkit rejects a name already registered.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective o = new Objective();
		objectives.add(o);
		return o;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective o : objectives) {
			if (o.getDisplaySlot() == slot) return o;
		}
		return null;
	}
}
