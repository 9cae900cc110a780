/*
 * Replaces hunger with sprint-driven tasks for players who have sprinting.use and are in an active
 * world. Starting to sprint cancels the player's refill task and starts a drain task that removes
 * one food point per period. Stopping cancels the drain task and starts a refill task that adds a
 * point every 15 ticks until food reaches 20. The maps ids and idsr hold each player's drain and
 * refill task ids for the next toggle to cancel.
 */
package de.me.jefroy.bukkit.Listeners;

import de.me.jefroy.bukkit.BetterSprinting;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;

public class Sprintlistener implements Listener{
	HashMap<Player, Integer> ids = new HashMap<>();
	HashMap<Player, Integer> idsr = new HashMap<>();
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onsprint(PlayerToggleSprintEvent e) {
    	final Player p = e.getPlayer();
    	// Run-in-sec seconds times 20 ticks, spread over 16 food points: 6 gives 7.5, which
    	// DecimalFormat rounds half-even to 8 ticks per point.
    	double raw = BetterSprinting.getDefaultConfig().getDouble("run-in-sec")*20D/16.0D;
    	DecimalFormat fm = new DecimalFormat("#");
    	long dely = Long.parseLong(fm.format(raw));
    	// A run-in-sec of 0.4 or less rounds to 0, and the repeating task's period is kept at
    	// least one tick.
    	if (dely == 0) {
			dely = 1;
		}
    	
    	if (p.hasPermission("sprinting.use") && BetterSprinting.getWorlds().contains(p.getLocation().getWorld().getName().toLowerCase())) {		
        	if (e.isSprinting()) {
    			if (idsr.containsKey(p)) {
    				Bukkit.getScheduler().cancelTask(idsr.get(p));
    			}
    			int taskid = Bukkit.getScheduler().scheduleSyncRepeatingTask(BetterSprinting.getInstance(), new Runnable() {    				
					@Override
					public void run() {
						// The checks repeat on each run, because the player may lose the
						// permission or change world while the task keeps running.
						if (p.hasPermission("sprinting.use") && BetterSprinting.getWorlds().contains(p.getLocation().getWorld().getName().toLowerCase())) {
							p.setFoodLevel(p.getFoodLevel() - 1);
						}
					}
				}, 0,  dely);
    			this.ids.put(p, taskid);
        	} else {
    			if (ids.containsKey(p)) {
					Bukkit.getScheduler().cancelTask(ids.get(p));
					ids.remove(p);
				}
    			int taskidr = Bukkit.getScheduler().scheduleSyncRepeatingTask(BetterSprinting.getInstance(), new Runnable() {
    				@Override
					public void run() {
						if (p.hasPermission("sprinting.use") && BetterSprinting.getWorlds().contains(p.getLocation().getWorld().getName().toLowerCase())) {
							p.setFoodLevel(p.getFoodLevel() + 1);
						}
						// Once food is full, the refill task cancels itself.
						if (p.getFoodLevel() == 20) {
							if (idsr.containsKey(p)) {
								Bukkit.getScheduler().cancelTask(idsr.get(p));
							}
						}
    				}
				}, 15,  15);
    			this.idsr.put(p, taskidr);
    		}
    	}
    	}

    /**
     * Cancels the game's own food changes for the same players, so the scheduled tasks alone drive
     * their food level.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void onfoodchange(FoodLevelChangeEvent e) {
    	if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (p.hasPermission("sprinting.use") && BetterSprinting.getWorlds().contains(p.getLocation().getWorld().getName().toLowerCase())) {
	        	e.setCancelled(true);
			}
		}
    }
}
