package org.bukkit.command;

/**
 * Stands in for the Bukkit API, which no registry here serves: a command a sender can run.
 */
public class Command {
}
