/*
 * Customizes server feedback from config.yml. Join, quit, kick, whitelist and server-full messages
 * are rebuilt from the messages section, with %name% and %reason% placeholders filled in and &
 * color codes translated. Typed commands pass through several preprocess handlers that cancel
 * unknown commands, hide the plugin list and block a reload alias for players without permission.
 * The config is loaded with its defaults on enable, and each handler reads it again on every
 * event, so a reload through the reload command takes effect without a restart.
 */
package es.velnedex.blockcmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	@Override
	public void onEnable() {
		// Saves the file with any default keys it lacks, so every message key is present for an
		// operator to edit.
		loadConfig();
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("§7[§cUnkownCommandChange§7]: §eis now §aenabled!");

		FileConfiguration config = getConfig();

		config.options().copyDefaults(true);

		saveConfig();
	}

	@Override
	public void onDisable() {
		System.out.println("§7[§cUnkownCommandChange§7]: §eis now §4disabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Two commands are handled here: an info command showing the author and plugin version,
		// and a permission-gated reload. Returning false for anything else lets the server show
		// that command's usage.
		if (cmd.getName().equalsIgnoreCase("UnkownCommandChanger")) {

			sender.sendMessage("§bPlugin creador por §cExampleAuthor");
			sender.sendMessage("§eVercion     §9" + this.getDescription().getVersion());

			return true;
		} else if (cmd.getName().equalsIgnoreCase("uccreload")) {
			if (!sender.hasPermission("ucc.reload")) {
				String msg = getConfig().getString("messages.noPer");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "§7[§cInfo§7]: " + msg));
				return true;
			}

			// Rereads config.yml from disk; because the handlers call getConfig on each event,
			// changed messages apply at once.
			reloadConfig();

			sender.sendMessage("§aPlugin-Config.yml was reloaded!");

			return true;
		}

		return false;
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onUnknownCommand(PlayerCommandPreprocessEvent event) {

		if (!event.isCancelled()) {
		}
		// GET PLAYER AND GET ARGS AND TRY TO FIND A HELP TOPIC.
		Player p = event.getPlayer();

		// Keeps only the first token with its slash, so "/spawn home" is looked up as "/spawn" in
		// the server's help map.
		String command = event.getMessage().split(" ")[0];
		HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(command);
		// IF TOPIC IS NULL, SO THE FIRST ARGUMENT DOESN'T EXIST.

		if (topic == null) {

			String msg = getConfig().getString("messages.unknowncommand");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "§7[§cInfo§7]: " + msg));

			p.playSound(p.getLocation(), Sound.NOTE_BASS, 3, 2);
			event.setCancelled(true);
		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		String msg = getConfig().getString("messages.join");
		msg = msg.replace("%name%", p.getName());
		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		String msg = getConfig().getString("messages.quit");
		msg = msg.replace("%name%", p.getName());
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}

	/**
	 * HIGH priority runs after NORMAL listeners, so this leave message replaces any that those
	 * listeners set.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onKick(PlayerKickEvent e) {
		Player p = e.getPlayer();
		String msg = getConfig().getString("messages.kick");
		// Example: "&c%name% kicked: %reason%" with reason "Spam" and a player named Builder
		// becomes "&cBuilder kicked: Spam" before the & codes turn into colors.
		msg = msg.replace("%reason%", e.getReason());
		msg = msg.replace("%name%", p.getName());
		e.setLeaveMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}

	@EventHandler
	public void handleKicks(PlayerLoginEvent e) {
		String whitelist = getConfig().getString("messages.whitelist");
		// Only whitelist and full-server refusals get a replacement kick message; other results
		// keep the server's text.
		if (e.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST)
			e.setKickMessage(ChatColor.translateAlternateColorCodes('&', whitelist));
		String msg = getConfig().getString("messages.full");
		if (e.getResult() == PlayerLoginEvent.Result.KICK_FULL)
			e.setKickMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}

	@EventHandler
	public void onPluginsCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// The match is against the whole message, so "/pl" alone is caught but "/plugins extra" is
		// not.
		if (e.getMessage().equalsIgnoreCase("/pl") || e.getMessage().equalsIgnoreCase("/plugins")
				|| e.getMessage().equalsIgnoreCase("/?"))

		{

			// Players holding ucc.pl see the real list; everyone else has the command cancelled
			// and gets the configured notice instead.
			if (p.hasPermission("ucc.pl")) {

				return;
			} else

				e.setCancelled(true);
			String msg = getConfig().getString("messages.pl");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "§7[§cInfo§7]: " + msg));

		}
	}

	// SE adaptan a otros comandos //

	@EventHandler
	public void onReloadCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// Same pattern as the plugin-list guard: without ucc.reload, the exact "/uccr" message is
		// cancelled and the no-permission notice is sent.
		if (e.getMessage().equalsIgnoreCase("/uccr"))

		{

			if (p.hasPermission("ucc.reload")) {

				return;
			} else

				e.setCancelled(true);
			String msg = getConfig().getString("messages.noPer");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "§7[§cInfo§7]: " + msg));

		}
	}

	/**
	 * Called first in onEnable; copyDefaults makes saveConfig add default keys missing from the
	 * file without overwriting values already set there.
	 */
	private void loadConfig() {

		FileConfiguration config = getConfig();
		config.options().copyDefaults(true);

		saveConfig();
	}
}
