// Bukkit API stand-in: a plugin and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	/**
	 * Bukkit names this folder from plugin.yml; here it is the class's simple name.
	 */
	FileConfiguration config = new FileConfiguration(new File("plugins/" + getClass().getSimpleName(), "config.yml"));

	public abstract void onEnable();

	public abstract void onDisable();

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}
}
