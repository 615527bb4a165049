package org.bukkit.command;

/**
 * Stands in for the Bukkit API, which no registry here serves: the console or a player.
 */
public interface CommandSender {

	void sendMessage(String message);

}
