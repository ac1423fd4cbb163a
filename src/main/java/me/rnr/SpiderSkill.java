/*
 * Turns the block at each living entity within five blocks of a player into a web when that player
 * uses string whose display name matches the black "Spider's Skill" name, ignoring case.
 */
package me.rnr;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class SpiderSkill implements Listener {

	@EventHandler
	public void interact(PlayerInteractEvent e) {
		if(e.getItem() != null && e.getItem().getType() == Material.STRING && e.getItem().hasItemMeta()) {
			if((ChatColor.BLACK + "Spider's Skill").equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				for(Entity en : e.getPlayer().getNearbyEntities(5, 5, 5)) {
					if(en instanceof LivingEntity) {
						// Only the block at the entity's own location changes, and the string
						// stays in the hand.
						en.getLocation().getBlock().setType(Material.WEB);
					}
				}
			}
		}
	}

}
