/** Stand-in for Bukkit's PlayerKickEvent. */
package org.bukkit.event.player;

public class PlayerKickEvent extends PlayerEvent {
	public String getReason() {
		return text;
	}

	public void setLeaveMessage(String leaveMessage) {
		message = leaveMessage;
	}
}
