/** Stand-in for Bukkit and its server, which starts the plugin. */
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	public final Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, String> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getHelpMap() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public HelpTopic getHelpTopic(String topic) {
		return commands.containsKey(topic.substring(1)) ? new HelpTopic() : null;
	}

	private void call(PlayerEvent event, Player player, String text) throws Exception {
		event.player = player;
		event.text = text;
		// Every public method of a listener whose only parameter is exactly the event's class is
		// invoked here, with or without @EventHandler and in no set order, unlike Bukkit, which
		// calls only annotated handlers, ordered by priority.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (Arrays.equals(method.getParameterTypes(), new Class<?>[] { event.getClass() }))
					method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		for (String name : "help ? plugins pl".split(" "))
			server.commands.put(name, name);
		((Map<String, Map<String, List<String>>>) server.description.get("commands")).forEach((name, options) -> {
			server.commands.put(name, name);
			if (options != null)
				options.getOrDefault("aliases", new ArrayList<>()).forEach(alias -> server.commands.put(alias, name));
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) server.description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ", 2);
			Player player = players.computeIfAbsent(words[0], name -> new Player(name, words[1].equals("Join op")));
			if (words[1].startsWith("/")) {
				PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent();
				server.call(event, player, words[1]);
				String[] parts = words[1].split(" ");
				String label = parts[0].substring(1);
				String command = server.commands.get(label);
				if (!event.isCancelled() && (command == null
						|| !plugin.onCommand(player, () -> command, label, Arrays.copyOfRange(parts, 1, parts.length))))
					System.out.println("The server runs /" + label);
			} else {
				String[] parts = words[1].split(" ", 2);
				PlayerEvent event = (PlayerEvent) Class.forName("org.bukkit.event.player.Player" + parts[0] + "Event")
						.getDeclaredConstructor().newInstance();
				server.call(event, player, parts.length > 1 ? parts[1] : null);
				System.out.println(event.message);
			}
		}
		plugin.onDisable();
	}
}
