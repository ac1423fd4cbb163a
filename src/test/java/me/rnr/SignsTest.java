/*
 * Checks [KitPvP] signs. Players with kitpvp.createsign get formatted kit signs and players with
 * kitpvp.refill get formatted refill signs. Signs written by others keep their plain text and do
 * nothing when clicked. Right-clicking a kit sign takes that kit, and right-clicking a refill sign
 * opens a chest full of soup.
 */
package me.rnr;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class SignsTest extends ServerTest {

	Sign write(Player p, int x, String... lines) {
		Block b = world.getBlockAt(x, 64, 5);
		// Only the first two lines are given; the listeners may rewrite all four in the event.
		b.setType(Material.WALL_SIGN);
		SignChangeEvent e = call(new SignChangeEvent(p, new String[] {lines[0], lines[1], "", ""}));
		// Copying back what the listeners left plays the part of the server writing the event's
		// lines onto the sign.
		for (int i = 0; i < 4; i++) b.getState().setLine(i, e.getLine(i));
		return b.getState();
	}

	void rightClick(Player p, int x) {
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, world.getBlockAt(x, 64, 5)));
	}

	@Test
	void kitSignIsFormattedForItsMakerAndRightClickTakesTheKit() {
		Player admin = join("Admin", "kitpvp.createsign");
		Sign s = write(admin, 1, "[KitPvP]", "Jumper");
		assertEquals(ChatColor.DARK_RED + "[KitPvP]", s.getLine(0));
		assertEquals(ChatColor.BLUE + "Jumper", s.getLine(1));
		assertEquals(ChatColor.GOLD + "" + ChatColor.BOLD + "Right Click", s.getLine(3));
		assertEquals(Main.Prefix + ChatColor.GREEN + "Sign Created!", last(admin));
		// A second formatted sign, for Hero at x 2, is used below.
		write(admin, 2, "[KitPvP]", "Hero");

		Player p = join("Steve");
		Sign plain = write(p, 3, "[KitPvP]", "Hero");
		assertEquals("[KitPvP]", plain.getLine(0));
		assertEquals("Hero", plain.getLine(1));
		assertTrue(p.getMessages().isEmpty());
		// The plain sign at x 3 is unformatted, so clicking it gives nothing.
		rightClick(p, 3);
		assertNull(p.getInventory().getItem(0));

		rightClick(p, 2);
		assertEquals(ChatColor.GOLD + "Hero's Sword", p.getInventory().getItem(0).getItemMeta().getDisplayName());
		// Jumper is a paid kit Steve does not own, so the click opens the purchase screen with a
		// firework icon.
		rightClick(p, 1);
		assertEquals(ChatColor.GREEN + "Are You Sure?", p.getOpenInventory().getTitle());
		assertEquals(Material.FIREWORK, p.getOpenInventory().getItem(4).getType());
	}

	@Test
	void refillSignOpensFiftyFourSoups() {
		Player admin = join("Admin", "kitpvp.refill");
		Sign s = write(admin, 1, "[KitPvP]", "Refill");
		assertEquals(ChatColor.DARK_RED + "[KitPvP]", s.getLine(0));
		assertEquals(ChatColor.GOLD + "Refill", s.getLine(1));
		assertEquals(Main.Prefix + ChatColor.GREEN + "Refill Sign Created!", last(admin));
		Player p = join("Steve");
		assertEquals("Refill", write(p, 2, "[KitPvP]", "Refill").getLine(1));
		rightClick(p, 2);
		// Steve's unformatted refill sign opens nothing.
		assertNull(p.getOpenInventory());

		rightClick(admin, 1);
		Inventory inv = admin.getOpenInventory();
		assertEquals(ChatColor.GRAY + "Refill", inv.getTitle());
		// Every one of the 54 slots must hold a soup.
		for (int i = 0; i < 54; i++) assertEquals(Material.MUSHROOM_SOUP, inv.getItem(i).getType());
	}
}
