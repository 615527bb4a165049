package org.bukkit.command;

/**
 * Stands in for the Bukkit API, which no registry here serves: what runs a command.
 */
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

}
