// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this event cannot be cancelled.
 */
public class PlayerToggleSprintEvent {
	final Player player;
	final boolean sprinting;

	public PlayerToggleSprintEvent(Player player, boolean sprinting) {
		this.player = player;
		this.sprinting = sprinting;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isSprinting() {
		return sprinting;
	}
}
