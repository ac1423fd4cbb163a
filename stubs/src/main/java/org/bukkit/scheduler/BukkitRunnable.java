// Part of the stand-in for the Bukkit 1.8 server API: a task that the host's ticks run after its delay, then once every period.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private long wait, period;
	private boolean cancelled;

	public void runTaskTimer(Plugin plugin, long delay, long period) {
		this.wait = delay;
		this.period = period;
		Bukkit.getServer().schedule(this);
	}

	/**
	 * Bukkit throws if the task was never scheduled; this does not.
	 */
	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void tick() {
		if (--wait > 0) return;
		wait = period;
		run();
	}
}
