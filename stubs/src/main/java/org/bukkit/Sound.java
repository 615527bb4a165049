package org.bukkit;

/**
 * Stands in for the Bukkit API, which no registry here serves: the sounds PluginHider plays.
 */
public enum Sound {
	LEVEL_UP, CHICKEN_EGG_POP
}
