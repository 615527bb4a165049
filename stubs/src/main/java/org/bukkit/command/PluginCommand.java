package org.bukkit.command;

/**
 * Stands in for the Bukkit API, which no registry here serves: a command declared in plugin.yml,
 * run by the executor the plug-in sets on it.
 */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

}
