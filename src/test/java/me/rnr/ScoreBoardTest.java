/*
 * Checks the Stats sidebar and kill bookkeeping. Joining registers the player and shows money,
 * kills, deaths and kill streak, unless the scoreboard is disabled. A kill updates both players'
 * stats and levels, the saved totals, and the killer's money and messages. Changing world swaps
 * the board depending on which worlds are involved.
 */
package me.rnr;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.Test;

class ScoreBoardTest extends ServerTest {

	static int score(Player p, String entry) {
		// Reads the sidebar entry named in green and followed by a colon and a space, for example
		// "Kills: ".
		return p.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(ChatColor.GREEN + entry + ": ").getScore();
	}

	PlayerDeathEvent kill(Player killer, Player victim) {
		// Damaging the victim first gives the death a killer; the event is then fired by hand with
		// a plain death message for the listener to replace.
		victim.damage(1, killer);
		return call(new PlayerDeathEvent(victim, victim.getName() + " died"));
	}

	@Test
	void joiningPlayerIsRegisteredAndGetsTheStatsBoard() {
		config().set("Money.Steve", 40);
		Player p = join("Steve");
		assertTrue(config().getStringList("players.registered").contains(p.getUniqueId().toString()));
		Objective stats = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		assertEquals(ChatColor.GOLD + "" + ChatColor.BOLD + "Stats", stats.getDisplayName());
		assertEquals(40, score(p, "Money"));
		assertEquals(0, score(p, "Kills"));
		assertEquals(0, score(p, "Deaths"));
		assertEquals(0, score(p, "KillStreak"));

		config().set("ScoreBoard.enable", false);
		assertNull(join("Alex").getScoreboard());
	}

	@Test
	void killCountsForBothRewardsTheKillerAndResetsTheVictimsStreak() {
		Player killer = join("Killer"), victim = join("Victim"), other = join("Other");
		// Victim first kills Other, gaining a streak shown as level 1, which Victim's own death
		// must then clear.
		kill(victim, other);
		assertEquals(1, victim.getLevel());
		PlayerDeathEvent death = kill(killer, victim);

		assertEquals(1, killer.getLevel());
		assertEquals(0, victim.getLevel());
		assertEquals(1, score(killer, "Kills"));
		assertEquals(1, score(killer, "KillStreak"));
		assertEquals(1, score(victim, "Deaths"));
		assertEquals(0, score(victim, "KillStreak"));
		FileConfiguration saved = YamlConfiguration.loadConfiguration(new File(folder, "plugins/KitPvP/config.yml"));
		assertEquals(1, saved.getInt("players.kills." + killer.getUniqueId()));
		assertEquals(1, saved.getInt("players.deaths." + victim.getUniqueId()));

		// The kill reward is 10 Coins, added to Money.Killer and announced to the killer.
		assertEquals(10, saved.getInt("Money.Killer"));
		assertEquals(Main.Prefix + ChatColor.GOLD + "You received 10Coins from killing Victim!", last(killer));
		assertEquals(Main.Prefix + ChatColor.AQUA + "The Player Victim killed by Killer", death.getDeathMessage());
	}

	@Test
	void changingWorldsClearsOrLoadsTheBoard() {
		server.createWorld("lobby");
		server.createWorld("hub");
		Player p = join("Steve"), q = join("Alex");
		p.teleport(new Location(server.getWorld("lobby"), 0, 64, 0));
		// Moving into lobby gives the player the main server scoreboard back, and returning to
		// world loads the stats board again.
		call(new PlayerChangedWorldEvent(p, world));
		assertSame(Bukkit.getScoreboardManager().getMainScoreboard(), p.getScoreboard());
		p.teleport(new Location(world, 0, 64, 0));
		call(new PlayerChangedWorldEvent(p, server.getWorld("lobby")));
		assertEquals(0, score(p, "Kills"));

		Scoreboard board = q.getScoreboard();
		q.teleport(new Location(server.getWorld("lobby"), 0, 64, 0));
		q.teleport(new Location(server.getWorld("hub"), 0, 64, 0));
		// The event reports a move from lobby while Alex is in hub, and the board Alex already had
		// must stay.
		call(new PlayerChangedWorldEvent(q, server.getWorld("lobby")));
		assertSame(board, q.getScoreboard());
	}
}
