package me.rnr;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Handles the Ninja skill: a thrown nether star hurts living entities near it, and only its
 * thrower can pick it up.
 */
public class NinjaShurikan implements Listener {

	public static Main plugin;
	/**
	 * Maps each thrown item to its thrower's name. An entry lasts until the thrower picks the item
	 * up or the timer finds it dead.
	 */
	private HashMap<Item, String> denyPickup = new HashMap<Item, String>();
	private HashMap<Item, String> forRemove = new HashMap<Item, String>();
	public static Material TYPE;
	
	public NinjaShurikan(Main instance) {
		plugin = instance;
		// Every 15 ticks, dead tracked items are first copied into forRemove. Removing from
		// denyPickup while iterating its keys would throw ConcurrentModificationException. Their
		// stacks then go back to the thrower.
		new BukkitRunnable() {
			@Override
			public void run() {
				for(Item i : denyPickup.keySet()) {
					if(i.isDead() && !forRemove.containsKey(i)) {
						forRemove.put(i, denyPickup.get(i));
					}
				}
				for(Item i : forRemove.keySet()) {
					if(denyPickup.containsKey(i)) denyPickup.remove(i);
					// An offline thrower gets nothing back, but the entry is still dropped.
					if(Bukkit.getPlayer(forRemove.get(i)) != null) {
						Bukkit.getPlayer(forRemove.get(i)).getInventory().addItem(i.getItemStack());
						Bukkit.getPlayer(forRemove.get(i)).updateInventory();
					}
				}
				forRemove.clear();
			}
		}.runTaskTimer(Main.getPlugin(), 15, 15);
	}
	
	void log(String s) {
		System.out.println("Axes > " + s);
	}
	
	@EventHandler
	public void pickup(PlayerPickupItemEvent e) {
		// The thrower's name is compared ignoring case; anyone else is refused.
		if(denyPickup.containsKey(e.getItem()) && !e.getPlayer().getName().equalsIgnoreCase(denyPickup.get(e.getItem()))) {
			e.setCancelled(true);
		} else if(!e.isCancelled()) {
			denyPickup.remove(e.getItem());
		}
	}
	
	public boolean pvpEnabled(Location l){
		return l.getWorld().getPVP();
	}
	
	@EventHandler
	public void interact(PlayerInteractEvent e) {
		if(e.getItem() != null && e.getItem().getType() == Material.NETHER_STAR && e.getItem().hasItemMeta()) {
			if((ChatColor.GREEN + "Ninja's Skill").equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				e.getPlayer().getInventory().removeItem(e.getItem());
				e.getPlayer().updateInventory();
				// The thrown copy is a single star with the same name, so it still matches these
				// checks once it is returned.
				ItemStack l = new ItemStack(Material.NETHER_STAR);
				ItemMeta im = l.getItemMeta();
				im.setDisplayName(ChatColor.GREEN + "Ninja's Skill");
				l.setItemMeta(im);
				final Item i = e.getPlayer().getWorld().dropItem(e.getPlayer().getEyeLocation(), l);
				i.setVelocity(e.getPlayer().getLocation().getDirection().multiply(1.5));
				e.getPlayer().getWorld().playSound(e.getPlayer().getLocation(), Sound.ORB_PICKUP, 1, 16);
				denyPickup.put(i, e.getPlayer().getName());
				// Runs every 2 ticks. cancel() only stops later runs, so the 16th run (j == 15,
				// about 32 ticks in) still deals damage.
				new BukkitRunnable() {
					boolean f = false;
					int j = 0;
					@Override
					public void run() {
						// The landing sound plays once; f records that it has played.
						if(i.isOnGround() && !f) {
							f = true;
							i.getWorld().playSound(i.getLocation(), Sound.ANVIL_LAND, 1, -3);
						}
						if(i.isDead() || j == 15) {
							this.cancel();
						}
						if(j != 15) {
							if(j <= 15) {
								j++;
							}
						}
						// The box test is a quick pre-check. The real range is a 1.5-block
						// distance from every living entity in the world. A hit deals 1 or 2
						// damage credited to the thrower, and players are hit only while world PVP
						// is on.
						if(!i.getNearbyEntities(1.5, 1.5, 1.5).isEmpty()) {
							for(LivingEntity l : i.getWorld().getEntitiesByClass(LivingEntity.class)) {
								if(l.getLocation().distance(i.getLocation()) <= 1.5) {
									if(l instanceof Player) {
										if(pvpEnabled(l.getLocation()) && pvpEnabled(i.getLocation())) {
											l.damage(new Random().nextInt(2) + 1, e.getPlayer());
										}
									} else {
										l.damage(new Random().nextInt(2) + 1, e.getPlayer());
									}
									l.getWorld().playSound(l.getLocation(), Sound.NOTE_PLING, 1, 200);
								}
							}
						}
					}
				}.runTaskTimer(Main.getPlugin(), 2, 2);
			}
		}
	}
	
}
