// Bukkit API stand-in: a player in one world with one permission.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player {
	final String world;
	final String permission;
	int foodLevel = 20;

	public Player(String world, String permission) {
		this.world = world;
		this.permission = permission;
	}

	public boolean hasPermission(String name) {
		return permission.equals(name);
	}

	public Location getLocation() {
		return () -> () -> world;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
