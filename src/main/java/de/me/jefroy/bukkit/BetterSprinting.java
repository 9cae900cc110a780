/*
 * Plugin entry point: on enable it stores the running instance, registers the sprint listener,
 * adds the defaults run-in-sec 6 and active-worlds [world], and saves the config. Its static
 * helpers reach the config through that instance.
 */
package de.me.jefroy.bukkit;

import de.me.jefroy.bukkit.Listeners.Sprintlistener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterSprinting extends JavaPlugin {
	static BetterSprinting instance;

	@Override
	public void onEnable() {
		// Set first, because registerEvents and every static helper below read this field.
		instance = this;
		this.registerEvents();
		this.getDefaultConfig().options().copyDefaults(true);
		this.getDefaultConfig().addDefault("run-in-sec", 6);
		ArrayList<String> worlds = new ArrayList<>();
		worlds.add("world");
		this.getDefaultConfig().addDefault("active-worlds", worlds);
		saveDefaultConfi();

	}

	@Override
	public void onDisable() {
	}

	public static JavaPlugin getInstance() {
		return instance;
	}

	private void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Sprintlistener(), instance);
	}

	public static FileConfiguration getDefaultConfig() {
		return getInstance().getConfig();
	}

	public static void saveDefaultConfi() {
		getInstance().saveConfig();
	}

	/**
	 * The listener compares these entries with lowercased world names, so entries must be
	 * lowercase to match.
	 */
	public static List<String> getWorlds() {
		return getDefaultConfig().getStringList("active-worlds");
	}
}
