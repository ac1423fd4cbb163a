// Part of the stand-in for the Bukkit 1.8 server API: plug-ins by name, and the delivery of events to their listeners.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();

	public void addPlugin(String name, Plugin plugin) {
		plugins.put(name, plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored and only public methods are found; Bukkit also takes
		// declared non-public handlers and orders them by priority.
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) handlers.add(new SimpleEntry<>(listener, m));
		}
	}

	public void callEvent(Event event) {
		for (SimpleEntry<Listener, Method> h : handlers) {
			Method m = h.getValue();
			if (!m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.invoke(h.getKey(), event);
			} catch (IllegalAccessException | InvocationTargetException e) {
				System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + m.getName() + ": " + e.getCause());
				e.printStackTrace();
			}
		}
	}
}
