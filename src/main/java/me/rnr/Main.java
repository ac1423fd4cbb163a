/*
 * Starts the plugin: it writes default values into config.yml and messages.yml, hooks up the
 * listeners and the three command executors, fills the static Prefix, ServerName and MoneyName
 * fields that other classes read, and registers a custom enchantment. Other classes reach the
 * plugin instance and its config through getPlugin, which looks the plugin up by name.
 */
package me.rnr;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

import me.rnr.noam.NoamListener;
import me.rnr.rotm.ArenaSetup;
import me.rnr.rotm.Executor;
import me.rnr.rotm.Executor2;
import me.rnr.rotm.KitsSigns;
import me.rnr.rotm.RotmListener;
import me.rnr.rotm.ScoreBoard;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String Prefix;
	public static String MoneyName;
	public static String ServerName;
	public static BPEnchantmentWrapper ench = new BPEnchantmentWrapper(69);

	@Override
	public void onEnable() {
		System.out.println(ServerName + " Enabled");
		/*
		 * Loading Config
		 */
		getConfig().options().copyDefaults(true);
		saveConfig();
		/*
		 * Loading Messages Config
		 */
		File f = new File(Main.getPlugin().getDataFolder(), "messages.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		// Defaults come from the messages.yml bundled in the plugin jar. With copyDefaults on,
		// save adds only missing keys, so an existing file keeps its edited values.
		con.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getResource("messages.yml"))));
		con.options().copyDefaults(true);
		try {
			con.save(f);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		/*
		 * Registiring Events
		 */
		registerEvents();
		/*
		 * Registring Commands
		 */
		this.getCommand("Main").setExecutor(new Executor());
		this.getCommand("kit").setExecutor(new Executor2());
		this.getCommand("setArena").setExecutor(new ArenaSetup());
		/*
		 * Setting Vars
		 */
		Main.Prefix = ChatColor.translateAlternateColorCodes('&', con.getString("Prefix"));
		ServerName = getConfig().getString("ServerName");
		MoneyName = getConfig().getString("MoneyName");
		/*
		 * Register Enchant
		 */
		try {

			try {
				// Bukkit closes enchantment registration after startup through the static
				// acceptingNew flag. Reflection reopens it so that registerEnchantment below is
				// accepted.
				Field f1 = Enchantment.class
						.getDeclaredField("acceptingNew");
				f1.setAccessible(true);
				f1.set(null, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Bukkit throws IllegalArgumentException when the id or name is already
				// registered, as on a plugin reload, and that case is ignored.
				Enchantment.registerEnchantment(ench);
			} catch (IllegalArgumentException e) {

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void registerEvents() {
		getServer().getPluginManager().registerEvents(
				new NoamListener(), this);
		getServer().getPluginManager().registerEvents(
				new RotmListener(), this);
		getServer().getPluginManager().registerEvents(
				new KitsSigns(), this);
		getServer().getPluginManager().registerEvents(
				new NinjaShurikan(this), this);
		getServer().getPluginManager().registerEvents(
				new SpiderSkill(), this);
		getServer().getPluginManager().registerEvents(
				new ScoreBoard(this), this);
	}

	/**
	 * Returns null if no plugin named KitPvP is loaded.
	 */
	public static Plugin getPlugin(){
		return Bukkit.getServer().getPluginManager().getPlugin("KitPvP");
	}

}
