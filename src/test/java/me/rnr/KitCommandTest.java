/*
 * Checks the kit command for players with command.kit. Giving no kit name or an unknown one lists
 * the kits. Free kits and owned paid kits are given along with a teleport to the arena, while a
 * paid kit the player does not own opens the purchase screen. Without command.kit, nothing
 * happens.
 */
package me.rnr;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class KitCommandTest extends ServerTest {

	@Test
	void withoutOrWithAnUnknownKitListsTheKits() {
		Player p = join("Steve", "command.kit");
		p.performCommand("kit");
		p.performCommand("kit Dragon");
		// The two calls together send eight lines, and the last one lists the final group of kit
		// names.
		assertEquals(8, p.getMessages().size());
		assertEquals(ChatColor.RED + "Giant, Wizard, Healer, Ninja, Snowman", last(p));
	}

	@Test
	void aFreeKitIsGivenAndTheArenaReached() {
		setArena(20, 65, 20);
		Player p = join("Steve", "command.kit");
		p.performCommand("kit hero");
		assertEquals(ChatColor.GOLD + "Hero's Sword", p.getInventory().getItem(0).getItemMeta().getDisplayName());
		assertEquals(20, p.getLocation().getBlockX());
	}

	@Test
	void aHeldPaidKitIsGivenWithTheLevelUpSound() {
		setArena(20, 65, 20);
		// Holding kit.warrior counts as owning the Warrior kit, so the kit is given rather than
		// offered for sale.
		Player p = join("Steve", "command.kit", "kit.warrior");
		p.performCommand("kit Warrior");
		assertEquals(ChatColor.GREEN + "Warrior's Sword", p.getInventory().getItem(0).getItemMeta().getDisplayName());
		assertTrue(printed().contains("[Steve] hears LEVEL_UP"));
		assertEquals(20, p.getLocation().getBlockX());
	}

	@Test
	void aPaidKitNotHeldAsksToBuyIt() {
		Player p = join("Steve", "command.kit");
		p.performCommand("kit Ninja");
		Inventory sure = p.getOpenInventory();
		assertEquals(ChatColor.GREEN + "Are You Sure?", sure.getTitle());
		assertEquals(Material.NETHER_STAR, sure.getItem(4).getType());
		// The price of 250 matches KitsPrice.Ninja in the default config.
		assertEquals(ChatColor.GREEN + "Cost: " + ChatColor.BLUE + 250, sure.getItem(4).getItemMeta().getLore().get(0));
		assertNull(p.getInventory().getItem(0));
	}

	@Test
	void withoutCommandKitNothingHappens() {
		Player p = join("Steve");
		p.performCommand("kit Hero");
		p.performCommand("kit");
		assertTrue(p.getMessages().isEmpty());
		assertNull(p.getInventory().getItem(0));
	}
}
