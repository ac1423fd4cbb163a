/*
 * Gives every test a fresh server in a temporary folder, plus helpers to join players with
 * permissions, fire events, read and edit the plugin config, set the arena, and read console
 * output and chat. Console output is captured from start to stop. Any "Could not pass" text, which
 * the server prints when an event handler throws, fails the test.
 */
package me.rnr;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import me.rnr.rotm.ScoreBoard;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Start;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the server stand-in with KitPvP and PermissionsEx in a fresh folder, and acts as its host. */
abstract class ServerTest {
	@TempDir
	File folder;
	Server server;
	World world;
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(printed, true));
		// killstreaks is static, so without clearing it streaks would carry from one test into the
		// next.
		ScoreBoard.killstreaks.clear();
		server = Start.startServer(folder);
		world = server.getWorld("world");
	}

	@AfterEach
	void stop() {
		System.setOut(stdout);
		assertFalse(printed().contains("Could not pass"), printed());
	}

	Player join(String name, String... permissions) {
		for (String permission : permissions) {
			// Permissions are granted through the pex console command before joining, so they are
			// in place when the join handlers run.
			server.dispatchCommand(server.getConsoleSender(), "pex user " + name + " add " + permission);
		}
		return server.join(name);
	}

	<E extends Event> E call(E event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	FileConfiguration config() {
		return Main.getPlugin().getConfig();
	}

	void setArena(double x, double y, double z) {
		config().set("ArenaLocation", Utils.serializeLocation(new Location(world, x, y, z)));
	}

	String printed() {
		return printed.toString();
	}

	static String last(Player p) {
		// Returns the last chat line sent to the player, and throws an index error if none was
		// sent.
		return p.getMessages().get(p.getMessages().size() - 1);
	}
}
