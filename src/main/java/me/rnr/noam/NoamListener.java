/*
 * An event listener type that has no handler methods of its own.
 */
package me.rnr.noam;

import org.bukkit.event.Listener;

public class NoamListener implements Listener {

}
