package org.bukkit.event;

/**
 * Stands in for the Bukkit API, which no registry here serves: a class whose @EventHandler methods
 * receive events.
 */
public interface Listener {
}
