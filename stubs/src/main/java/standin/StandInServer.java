package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stands in for a Minecraft (Bukkit) server, which no registry here serves: it loads one plug-in as
 * a server does and lets typed lines act as players. No worlds, chat, scheduler or ops.
 *
 * Lines: "join NAME [PERMISSION ...]", "NAME /COMMAND [WORD ...]" and "stop". Every line it prints
 * is kept in output as "[console] TEXT" or "[NAME] TEXT".
 */
public class StandInServer {

	public final List<String> output = new ArrayList<>();
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;

	/** A server that prints to out, or only keeps its output when out is null. */
	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(text -> print("console", text), pluginManager, players.values());
	}

	/** Reads plugin.yml through the loader, creates the main class, gives it its description and commands and enables it. */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugin.onEnable();
		return plugin;
	}

	/** Acts on one typed line; false once it is "stop". */
	public boolean handle(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		if(words[0].equals("stop")) {
			return false;
		}else if(words[0].equals("join") && words.length > 1) {
			Player player = new OnlinePlayer(words[1], Arrays.asList(words).subList(2, words.length));
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}else if(players.containsKey(words[0]) && words.length > 1 && words[1].startsWith("/")) {
			Player player = players.get(words[0]);
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line.substring(line.indexOf('/')));
			pluginManager.callEvent(event);
			String label = words[1].substring(1);
			PluginCommand command = plugin.getCommand(label);
			if(event.isCancelled()) {
				return true;
			}else if(command == null) {
				player.sendMessage("Unknown command: " + words[1]);
			}else {
				command.getExecutor().onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}else {
			print("console", "Not understood: " + line);
		}
		return true;
	}

	private void print(String who, String text) {
		String printed = "[" + who + "] " + text;
		output.add(printed);
		if(out != null) {
			out.println(printed);
		}
	}

	private class OnlinePlayer implements Player {

		private final String name;
		private final List<String> permissions;
		private final Location location;

		OnlinePlayer(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
			this.location = new Location(name);
		}

		@Override
		public void sendMessage(String message) {
			print(name, message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}

		@Override
		public void playSound(Location location, Sound sound, float volume, float pitch) {
			print(name, "sound " + sound + " at " + location);
		}

		@Override
		public Location getLocation() {
			return location;
		}

	}

	/** java -jar STAND-IN.jar PLUGIN.jar, then lines on standard input. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"));
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null && server.handle(line); line = in.readLine()) {
		}
	}

}
