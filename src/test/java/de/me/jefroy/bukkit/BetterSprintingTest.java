/*
 * Runs the stub console start for one player in world WORLD with permission sprinting.use, and
 * checks the food level printed after each step.
 */
package de.me.jefroy.bukkit;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class BetterSprintingTest {
	@Test
	public void startRunsTheJobs() throws Exception {
		// Removes a config.yml saved by an earlier run, which would otherwise be read in place of
		// the defaults.
		new File("plugins/BetterSprinting/config.yml").delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[] {"WORLD", "sprinting.use", "hunger", "sprint", "9", "walk", "60"});
		assertEquals("hunger: food 20\nsprint: food 20\n9: food 18\nwalk: food 18\n60: food 20\n", out.toString());
	}
}
