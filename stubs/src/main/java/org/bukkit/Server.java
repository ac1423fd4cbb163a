// Part of the stand-in for the Bukkit 1.8 server API: the host. It makes its worlds, loads plug-ins from
// their plugin.yml, dispatches commands, lets players join and quit, and ticks tasks and dropped items.
package org.bukkit;

import java.io.File;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> played = new HashSet<>();
	private final Map<String, Set<String>> permissions = new HashMap<>();
	private final List<Command> commands = new ArrayList<>();
	private final List<BukkitRunnable> tasks = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final CommandSender console = message -> System.out.println("[Console] " + message.replaceAll("\u00A7.", ""));

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
		Enchantment.stopAcceptingRegistrations();
		createWorld("world");
	}

	public World createWorld(String name) {
		World w = new World(name);
		worlds.put(name, w);
		return w;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(online.values());
	}

	/**
	 * Only a whole name matches here, ignoring case, while Bukkit servers also accept the start of
	 * an online player's name.
	 */
	public Player getPlayer(String name) {
		return online.get(name.toLowerCase());
	}

	public Set<String> getPermissions(String name) {
		return permissions.computeIfAbsent(name.toLowerCase(), k -> new HashSet<>());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin load(Reader pluginYml) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(pluginYml);
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		// Unlike Bukkit, where the commands section is optional, a plugin.yml without one throws a
		// NullPointerException when its commands are read below.
		plugin.init(new File(folder, "plugins/" + name));
		((Map<String, Map<String, Object>>) description.get("commands")).forEach((command, options) -> commands.add(new Command(command,
				options != null && options.get("aliases") instanceof List ? (List<String>) options.get("aliases") : Collections.emptyList())));
		pluginManager.addPlugin(name, plugin);
		plugin.onEnable();
		return plugin;
	}

	public Command getPluginCommand(String name) {
		for (Command c : commands) {
			if (c.answers(name)) return c;
		}
		return null;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command c = getPluginCommand(words[0]);
		if (c == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		// Unlike Bukkit, which returns true for any known command and sends its usage text when
		// the executor returns false, this returns the executor's own answer and prints no usage.
		return c.getExecutor().onCommand(sender, c, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Player join(String name) {
		Player p = getPlayer(name);
		if (p != null) return p;
		p = new Player(name, new Location(getWorld("world"), 0, 64, 0), !played.add(name.toLowerCase()));
		online.put(name.toLowerCase(), p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, name + " joined the game");
		pluginManager.callEvent(e);
		if (e.getJoinMessage() != null) console.sendMessage(e.getJoinMessage());
		return p;
	}

	public void quit(Player p) {
		PlayerQuitEvent e = new PlayerQuitEvent(p, p.getName() + " left the game");
		pluginManager.callEvent(e);
		online.remove(p.getName().toLowerCase());
		p.remove();
		if (e.getQuitMessage() != null) console.sendMessage(e.getQuitMessage());
	}

	public void schedule(BukkitRunnable task) {
		tasks.add(task);
	}

	public void tick() {
		for (World w : worlds.values()) {
			for (Item i : w.getEntitiesByClass(Item.class)) i.tick();
		}
		for (BukkitRunnable t : new ArrayList<>(tasks)) {
			if (!t.isCancelled()) t.tick();
		}
		tasks.removeIf(BukkitRunnable::isCancelled);
	}
}
