// Bukkit API stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class FoodLevelChangeEvent {
	final Player entity;
	boolean cancelled;

	/**
	 * Unlike Bukkit's, this event carries no new food level.
	 */
	public FoodLevelChangeEvent(Player entity) {
		this.entity = entity;
	}

	public Player getEntity() {
		return entity;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
