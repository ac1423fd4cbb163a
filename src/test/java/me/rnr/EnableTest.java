/*
 * Checks what enabling the plugin produces. This includes default config.yml and messages.yml on
 * disk, the static prefix, server name and money name, and the glow enchantment registered under
 * id 69. It also covers the kit, main and setarena commands, registration of joining players and
 * the weather listener. The second test checks the console lines for a first join, a quit and a
 * later join, and what changes when the first-join message is switched off.
 */
package me.rnr;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.junit.jupiter.api.Test;

class EnableTest extends ServerTest {

	@Test
	void enablesFromPluginYmlWithItsCommandsListenersAndFiles() throws Exception {
		assertTrue(Main.getPlugin() instanceof Main);
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "plugins/KitPvP/config.yml"));
		assertEquals("KitPvP", config.getString("ServerName"));
		assertEquals(250, config.getInt("KitsPrice.Ninja"));
		assertEquals(java.util.Arrays.asList("world"), config.getStringList("ScoreBoard.worlds"));
		assertEquals("world,0.0,0.0,0.0,0.0,0.0", config.getString("ArenaLocation"));
		FileConfiguration messages = YamlConfiguration.loadConfiguration(new File(folder, "plugins/KitPvP/messages.yml"));
		assertEquals("&8[&cKitPvP&8] &r", messages.getString("Prefix"));
		assertTrue(messages.getBoolean("QuitMessage.enable"));
		// The & codes in the Prefix setting come out as § colour codes in Main.Prefix.
		assertEquals("\u00A78[\u00A7cKitPvP\u00A78] \u00A7r", Main.Prefix);
		assertEquals("KitPvP", Main.ServerName);
		assertEquals("Coins", Main.MoneyName);
		assertSame(Main.ench, Enchantment.getById(69));

		Player p = join("Steve", "command.kit");
		// Upper-case KIT still reaches the kit command, and with no kit named it lists the kits.
		p.performCommand("KIT");
		assertTrue(p.getMessages().contains(ChatColor.RED + "Kits: "));
		p.performCommand("main");
		assertEquals(ChatColor.GRAY + "Select a kit.", p.getOpenInventory().getTitle());
		p.performCommand("setarena");
		assertTrue(last(p).endsWith("You Dont Have Premission To Use This Command!"));
		assertTrue(config().getStringList("players.registered").contains(p.getUniqueId().toString()));
		assertTrue(call(new WeatherChangeEvent()).isCancelled());
	}

	@Test
	void joinAndQuitTakeTheirMessages() throws Exception {
		// Steve joins, quits and joins again, so the first-join, quit and normal join lines are
		// all printed.
		server.quit(server.join("Steve"));
		server.join("Steve");
		assertTrue(printed().contains("[Console] [KitPvP] Welcome Steve to the server for the first time!\n"));
		assertTrue(printed().contains("[Console] [KitPvP] Steve left the game.\n"));
		assertTrue(printed().contains("[Console] [KitPvP] Steve joined the game.\n"));

		File f = new File(folder, "plugins/KitPvP/messages.yml");
		FileConfiguration messages = YamlConfiguration.loadConfiguration(f);
		messages.set("FirstJoinMessage.enable", false);
		messages.save(f);
		server.join("Alex");
		// With the first-join message disabled, Alex gets the server's own join line, without the
		// plugin tag or the closing period.
		assertTrue(printed().contains("[Console] Alex joined the game\n"));
	}
}
