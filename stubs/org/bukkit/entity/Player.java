/** Stand-in for Bukkit's Player. */
package org.bukkit.entity;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Every permission follows op status, unlike Bukkit's per-permission checks.
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public Object getLocation() {
		return null;
	}

	public void playSound(Object location, Sound sound, float volume, float pitch) {
		System.out.println(name + ": " + sound);
	}
}
