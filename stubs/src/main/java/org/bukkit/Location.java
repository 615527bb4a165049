package org.bukkit;

/**
 * Stands in for the Bukkit API, which no registry here serves: a position, here only whose it is.
 */
public class Location {

	private final String owner;

	public Location(String owner) {
		this.owner = owner;
	}

	@Override
	public String toString() {
		return owner + "'s position";
	}

}
