package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Stands in for the Bukkit API, which no registry here serves: the static door to the running server.
 */
public final class Bukkit {

	private static CommandSender console;
	private static PluginManager pluginManager;
	private static Collection<? extends Player> onlinePlayers;

	private Bukkit() {
	}

	/** Called by the server before it loads a plug-in. */
	public static void setServer(CommandSender console, PluginManager pluginManager, Collection<? extends Player> onlinePlayers) {
		Bukkit.console = console;
		Bukkit.pluginManager = pluginManager;
		Bukkit.onlinePlayers = onlinePlayers;
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return onlinePlayers;
	}

}
