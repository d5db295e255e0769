/** Stand-in for Bukkit's PlayerCommandPreprocessEvent. */
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
	private boolean cancelled;

	public String getMessage() {
		return text;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
