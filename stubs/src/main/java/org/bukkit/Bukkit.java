// Bukkit API stand-in: server statics, scheduler, console start.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static PluginManager pluginManager = new PluginManager();
	static Scheduler scheduler = new Scheduler();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Scheduler getScheduler() {
		return scheduler;
	}

	public static class Scheduler {
		int lastId;
		HashMap<Integer, Task> tasks = new HashMap<>();

		public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable run, long delay, long period) {
			tasks.put(++lastId, new Task(run, Math.max(delay, 1), period));
			return lastId;
		}

		public void cancelTask(int id) {
			tasks.remove(id);
		}

		public void tick() {
			for (Integer id : new ArrayList<>(tasks.keySet())) {
				Task t = tasks.get(id);
				if (t != null && --t.left == 0) {
					t.left = t.period;
					t.run.run();
				}
			}
		}
	}

	static class Task {
		Runnable run;
		long left;
		long period;

		Task(Runnable run, long left, long period) {
			this.run = run;
			this.left = left;
			this.period = period;
		}
	}

	/**
	 * Bukkit has no such method. Here it enables the class named by main in plugin.yml, then
	 * drives one player through sprint, walk, hunger or tick-count words, printing food after
	 * each.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
		Player p = new Player(args[0], args[1]);
		for (int i = 2; i < args.length; i++) {
			String word = args[i];
			if (word.equals("sprint") || word.equals("walk")) {
				pluginManager.callEvent(new PlayerToggleSprintEvent(p, word.equals("sprint")));
			} else if (word.equals("hunger")) {
				FoodLevelChangeEvent e = new FoodLevelChangeEvent(p);
				pluginManager.callEvent(e);
				if (!e.isCancelled()) {
					p.setFoodLevel(p.getFoodLevel() - 1);
				}
			} else {
				for (int n = Integer.parseInt(word); n > 0; n--) {
					scheduler.tick();
				}
			}
			System.out.println(word + ": food " + p.getFoodLevel());
		}
	}
}
