package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Stands in for the Bukkit API, which no registry here serves: a player has come online.
 */
public class PlayerJoinEvent {

	private final Player player;

	public PlayerJoinEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

}
