// Part of the stand-in for the Bukkit 1.8 server API: the start. It makes a server in the working folder,
// enables KitPvP from the classpath and the PermissionsEx stand-in, ticks 20 times a second and reads lines:
// "NAME /command args" is typed by player NAME, who joins on first mention; any other line is a console command.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Start {

	public static Server startServer(File folder) throws ReflectiveOperationException {
		Server server = new Server(folder);
		server.load(new InputStreamReader(Start.class.getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		server.load(new StringReader(PermissionsEx.PLUGIN_YML));
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = startServer(new File("."));
		Thread ticks = new Thread(() -> {
			while (true) {
				synchronized (server) {
					server.tick();
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		ticks.setDaemon(true);
		ticks.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		Pattern typed = Pattern.compile("(\\S+) /(.+)");
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty()) continue;
			synchronized (server) {
				Matcher m = typed.matcher(line.trim());
				if (m.matches()) server.join(m.group(1)).performCommand(m.group(2));
				else server.dispatchCommand(server.getConsoleSender(), line);
			}
		}
		synchronized (server) {
			for (Player p : server.getOnlinePlayers()) server.quit(p);
		}
	}
}
