// Part of the stand-in for the Bukkit 1.8 server API: an event that the host delivers to listeners; a handler may cancel it.
package org.bukkit.event;

/**
 * Every event can be cancelled here; in Bukkit only those that implement Cancellable.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
