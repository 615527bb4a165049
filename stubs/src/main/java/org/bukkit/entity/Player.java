package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * Stands in for the Bukkit API, which no registry here serves: a player online.
 */
public interface Player extends CommandSender {

	boolean hasPermission(String permission);

	void playSound(Location location, Sound sound, float volume, float pitch);

	Location getLocation();

}
