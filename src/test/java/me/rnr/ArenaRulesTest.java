/*
 * Checks the arena rules that the plugin enforces through its listeners. These cover config
 * switches that cancel armour clicks, weather, fall damage, hunger, block edits, pickups and
 * natural regeneration, along with explosions that keep blocks, drops of kit items, blood effects
 * on hits, armour mending on player hits and the sponge launch pad. Each test sets config values
 * on the running plugin, joins players and fires events through the call helper from ServerTest.
 * It then reads whether the event was cancelled, or what changed on the player or world.
 */
package me.rnr;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;

import me.rnr.raz.Raz;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ArenaRulesTest extends ServerTest {

	/**
	 * Fires the event through the plugin's listeners and returns the cancelled flag they left on
	 * it.
	 */
	boolean cancelled(Event e) {
		return call(e).isCancelled();
	}

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void eachSwitchCancelsItsEvent(boolean on) {
		for (String rule : new String[] {"ArmorDisable", "WeatherDisable", "FallDamageDisable", "FoodChangeDisable",
				"BlockBreakDisable", "BlockPlaceDisable", "ItemPickUpDisable", "HealthRegainDisable"}) config().set(rule, on);
		Player p = join("Steve");
		assertEquals(on, cancelled(new InventoryClickEvent(p, p.getInventory(), SlotType.ARMOR, 0)));
		assertFalse(cancelled(new InventoryClickEvent(p, p.getInventory(), SlotType.CONTAINER, 0)));
		assertEquals(on, cancelled(new WeatherChangeEvent()));
		assertEquals(on, cancelled(new EntityDamageEvent(p, DamageCause.FALL)));
		assertFalse(cancelled(new EntityDamageEvent(p, DamageCause.ENTITY_ATTACK)));
		assertEquals(on, cancelled(new FoodLevelChangeEvent()));
		assertEquals(on, cancelled(new BlockBreakEvent(p)));
		assertEquals(on, cancelled(new BlockPlaceEvent(p)));
		assertEquals(on, cancelled(new PlayerPickupItemEvent(p, world.dropItem(p.getLocation(), new ItemStack(Material.ARROW)))));
		assertEquals(on, cancelled(new EntityRegainHealthEvent(p, RegainReason.REGEN)));
		assertFalse(cancelled(new EntityRegainHealthEvent(p, RegainReason.MAGIC)));
		// Operators are exempt from the block break and place rules, so these events stay
		// uncancelled even when both switches are on.
		p.setOp(true);
		assertFalse(cancelled(new BlockBreakEvent(p)));
		assertFalse(cancelled(new BlockPlaceEvent(p)));
	}

	@Test
	void explosionsBreakNoBlocksAndItemsWithMetaStay() {
		// The listener empties the list of blocks the explosion would destroy, so the one block at
		// 1,64,1 survives.
		EntityExplodeEvent boom = call(new EntityExplodeEvent(new ArrayList<Block>(Arrays.asList(world.getBlockAt(1, 64, 1)))));
		assertTrue(boom.blockList().isEmpty());

		Player p = join("Steve");
		Raz.Hero(p);
		// After the Hero kit, slot 0 holds its sword, whose drop is cancelled, while the drop of
		// the item in slot 1 must go through.
		Item sword = world.dropItem(p.getLocation(), p.getInventory().getItem(0));
		assertTrue(cancelled(new PlayerDropItemEvent(p, sword)));
		Item soup = world.dropItem(p.getLocation(), p.getInventory().getItem(1));
		assertFalse(cancelled(new PlayerDropItemEvent(p, soup)));
	}

	@Test
	void bloodShowsWhereAPlayerIsHitWhileItIsOn() {
		Player a = join("Steve"), b = join("Alex");
		b.teleport(new Location(world, 4, 64, 4));
		// Steve hits Alex while Alex stands at 4,64,4, and the effect is expected one block
		// higher, at 4,65,4.
		call(new EntityDamageByEntityEvent(a, b));
		assertTrue(printed().contains("[world] effect STEP_SOUND 152 at 4,65,4"));
		// With Blood off, a hit at a new spot must print no effect; the new position keeps the
		// earlier line from matching.
		config().set("Blood", false);
		b.teleport(new Location(world, 8, 64, 8));
		call(new EntityDamageByEntityEvent(a, b));
		assertFalse(printed().contains("STEP_SOUND 152 at 8,65,8"));
	}

	@Test
	void armourOfAPlayerHitByAPlayerIsMended() {
		Player a = join("Steve"), b = join("Alex");
		Raz.Giant(b);
		ItemStack[] armour = {b.getInventory().getHelmet(), b.getInventory().getChestplate(), b.getInventory().getLeggings(), b.getInventory().getBoots()};
		// Durability 30 stands for wear, and a single player hit must reset every piece to 0.
		for (ItemStack i : armour) i.setDurability((short) 30);
		call(new EntityDamageByEntityEvent(a, b));
		for (ItemStack i : armour) assertEquals(0, i.getDurability());

		// Bob wears only boots, so the mending must cope with empty armour slots; stop() would
		// fail if the listener threw.
		Player c = join("Bob");
		c.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
		c.getInventory().getBoots().setDurability((short) 30);
		call(new EntityDamageByEntityEvent(a, c));
		assertEquals(0, c.getInventory().getBoots().getDurability());
	}

	@Test
	void spongeLaunchesThePlayerStandingOnIt() {
		// add-x sets the horizontal push, and the expected launch is x 0.5, y 2, z 0.
		config().set("Sponge.add-x", 0.5);
		Player p = join("Steve");
		call(new PlayerMoveEvent(p));
		assertEquals(0, p.getVelocity().getY());
		// The sponge goes at 0,63,0, the block under the player's feet.
		world.getBlockAt(0, 63, 0).setType(Material.SPONGE);
		call(new PlayerMoveEvent(p));
		Vector v = p.getVelocity();
		assertArrayEquals(new double[] {0.5, 2, 0}, new double[] {v.getX(), v.getY(), v.getZ()});

		// Velocity is reset first, so a zero y afterwards can only come from the disabled sponge.
		p.setVelocity(new Vector(0, 0, 0));
		config().set("Sponge.enable", false);
		call(new PlayerMoveEvent(p));
		assertEquals(0, p.getVelocity().getY());
	}
}
