/** Stand-in for Bukkit's PlayerLoginEvent. */
package org.bukkit.event.player;

public class PlayerLoginEvent extends PlayerEvent {
	public enum Result {
		/**
		 * Lacks Bukkit's ALLOWED, KICK_BANNED and KICK_OTHER.
		 */
		KICK_FULL, KICK_WHITELIST
	}

	public Result getResult() {
		return Result.valueOf(text);
	}

	public void setKickMessage(String kickMessage) {
		message = kickMessage;
	}
}
