/** Stand-in for Bukkit's PlayerEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent {
	public Player player;
	public String text;
	public String message;

	public Player getPlayer() {
		return player;
	}
}
