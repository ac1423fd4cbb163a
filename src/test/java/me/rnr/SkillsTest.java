/*
 * Checks two kit skills. The ninja star is thrown from slot 1 and cannot be picked up by others.
 * It hurts mobs in its path, but hurts players only when PvP is on. It returns to slot 1 after the
 * throw, without a duplicate if the thrower has already taken it back. The spider string webs
 * living entities within five blocks, but only when it is the named skill item.
 */
package me.rnr;

import static org.junit.jupiter.api.Assertions.*;

import me.rnr.raz.Raz;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class SkillsTest extends ServerTest {

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void ninjaStarHurtsInItsPathAndComesBackToItsThrower(boolean pvp) {
		world.setPVP(pvp);
		Player ninja = join("Ninja");
		Raz.Ninja(ninja);
		ItemStack star = ninja.getInventory().getItem(1);
		LivingEntity mob = new LivingEntity(new Location(world, 0, 65, 3));
		Player victim = join("Victim");
		victim.teleport(new Location(world, 0, 65, 6));

		call(new PlayerInteractEvent(ninja, Action.RIGHT_CLICK_AIR, star, null));
		assertNull(ninja.getInventory().getItem(1));
		Item thrown = world.getEntitiesByClass(Item.class).get(0);
		assertTrue(call(new PlayerPickupItemEvent(victim, thrown)).isCancelled());
		// Ten ticks let the star travel past the mob 3 blocks and the victim 6 blocks along z.
		for (int t = 0; t < 10; t++) server.tick();
		assertTrue(mob.getHealth() < 20);
		assertEquals(pvp, victim.getHealth() < 20);

		thrown.remove();
		// After 15 more ticks, 25 in all, the star is back in slot 1 even though its entity was
		// removed.
		for (int t = 0; t < 15; t++) server.tick();
		assertTrue(star.isSimilar(ninja.getInventory().getItem(1)));

		call(new PlayerInteractEvent(ninja, Action.RIGHT_CLICK_AIR, star, null));
		thrown = world.getEntitiesByClass(Item.class).get(0);
		assertFalse(call(new PlayerPickupItemEvent(ninja, thrown)).isCancelled());
		thrown.remove();
		// The ninja picks the star up himself, and after the return delay only one star may be in
		// the 36 slots.
		ninja.getInventory().addItem(thrown.getItemStack());
		for (int t = 0; t < 15; t++) server.tick();
		int stars = 0;
		for (int slot = 0; slot < 36; slot++) if (ninja.getInventory().getItem(slot) != null && star.isSimilar(ninja.getInventory().getItem(slot))) stars++;
		assertEquals(1, stars);
	}

	@Test
	void spiderSkillWebsLivingEntitiesWithinFiveBlocks() {
		Player spider = join("Spider");
		Raz.Spider(spider);
		Player near = join("Near");
		near.teleport(new Location(world, 3, 64, 0));
		new LivingEntity(new Location(world, 0, 64, -3));
		new LivingEntity(new Location(world, 10, 64, 0));

		// A plain string has no skill name, so nothing changes.
		call(new PlayerInteractEvent(spider, Action.RIGHT_CLICK_AIR, new ItemStack(Material.STRING), null));
		assertEquals(Material.AIR, world.getBlockAt(3, 64, 0).getType());
		call(new PlayerInteractEvent(spider, Action.RIGHT_CLICK_AIR, spider.getInventory().getItem(1), null));
		assertEquals(Material.WEB, world.getBlockAt(3, 64, 0).getType());
		assertEquals(Material.WEB, world.getBlockAt(0, 64, -3).getType());
		// The entity 10 blocks away lies outside the 5-block box.
		assertEquals(Material.AIR, world.getBlockAt(10, 64, 0).getType());
		// The string is kept after use.
		assertEquals(Material.STRING, spider.getInventory().getItem(1).getType());
	}
}
