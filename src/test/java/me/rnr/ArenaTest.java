/*
 * Checks the setArena command. With kitpvp.setarena, it stores the sender's exact location and
 * rotation in config.yml, and taking a kit then teleports the player there. Without that
 * permission, the command is refused and the default location stays.
 */
package me.rnr;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class ArenaTest extends ServerTest {

	@Test
	void setArenaSavesThePlaceThatAKitTeleportsTo() {
		Player admin = join("Admin", "kitpvp.setarena");
		admin.teleport(new Location(world, 10.5, 70, -3.25, 90f, 15f));
		admin.performCommand("setArena");
		assertEquals(Main.Prefix + ChatColor.GREEN + "Arena Been Setted!", last(admin));
		// The value is read back from disk, so this also checks that the command saves the file.
		assertEquals("world,10.5,70.0,-3.25,90.0,15.0", YamlConfiguration.loadConfiguration(
				new File(folder, "plugins/KitPvP/config.yml")).getString("ArenaLocation"));

		Player p = join("Steve", "command.kit");
		p.performCommand("kit Hero");
		Location l = p.getLocation();
		assertSame(world, l.getWorld());
		assertArrayEquals(new double[] {10.5, 70, -3.25, 90, 15}, new double[] {l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch()});
	}

	@Test
	void setArenaWithoutPermissionIsRefused() {
		Player p = join("Steve");
		p.teleport(new Location(world, 10, 70, 10));
		assertFalse(p.performCommand("setArena"));
		assertEquals(Main.Prefix + ChatColor.DARK_RED + "You Dont Have Premission To Use This Command!", last(p));
		// The value is unchanged from the default that EnableTest expects at startup.
		assertEquals("world,0.0,0.0,0.0,0.0,0.0", config().getString("ArenaLocation"));
	}
}
