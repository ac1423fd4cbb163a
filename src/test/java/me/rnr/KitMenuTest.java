/*
 * Checks the Main kit menu. It verifies the 27-slot layout, with glowing kits the player may use,
 * locked kits that show a cost, the balance and the server name. It then checks what each kind of
 * click does, and the Are You Sure screen that buys a kit. Buying takes the price from
 * Money.<name> and grants kit.<name> through the permissions plugin, so the kit glows afterwards.
 */
package me.rnr;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class KitMenuTest extends ServerTest {

	Player menu(String name, int money, String... permissions) {
		// The balance is set before the join, so the menu opened by Main already shows it.
		config().set("Money." + name, money);
		Player p = join(name, permissions);
		p.performCommand("Main");
		return p;
	}

	InventoryClickEvent click(Player p, int slot) {
		return call(new InventoryClickEvent(p, p.getOpenInventory(), SlotType.CONTAINER, slot));
	}

	static boolean glows(ItemStack i) {
		// Usable kits carry the glow enchantment at level 2; equals also yields false when the
		// enchantment is absent and get returns null.
		return Integer.valueOf(2).equals(i.getEnchantments().get(Main.ench));
	}

	@Test
	void menuShowsFreeUnlockedAndLockedKitsBalanceAndServerName() {
		Inventory inv = menu("Steve", 40).getOpenInventory();
		assertEquals(ChatColor.GRAY + "Select a kit.", inv.getTitle());
		assertEquals(27, inv.getSize());
		assertTrue(glows(inv.getItem(0)));
		assertTrue(glows(inv.getItem(1)));
		assertTrue(inv.getItem(3).getEnchantments().isEmpty());
		// Slot 3 is Warrior, locked for a player without kit.warrior, and its third lore line
		// shows the price of 150.
		assertEquals(ChatColor.GREEN + " Cost: " + ChatColor.BLUE + 150, inv.getItem(3).getItemMeta().getLore().get(2));
		assertEquals(ChatColor.GOLD + "" + ChatColor.BOLD + "40 Coins", inv.getItem(16).getItemMeta().getDisplayName());
		assertEquals(ChatColor.RED + "" + ChatColor.BOLD + "KitPvP", inv.getItem(15).getItemMeta().getDisplayName());
		for (int glass : new int[] {5, 6, 7, 8, 14, 17, 23, 24, 25, 26}) assertEquals(Material.THIN_GLASS, inv.getItem(glass).getType());

		ItemStack warrior = menu("Alex", 0, "kit.warrior").getOpenInventory().getItem(3);
		assertTrue(glows(warrior));
		assertTrue(warrior.getItemMeta().getLore().get(1).contains("This Kit Is Unlocked"));
	}

	@Test
	void clicksGiveKitsAskToBuyShowBalanceAndClose() {
		Player p = menu("Steve", 40, "kit.warrior");
		// The click itself is cancelled so the icon stays in the menu; with no arena set, the kit
		// is still given and the player is told the arena is missing.
		assertTrue(click(p, 0).isCancelled());
		assertEquals(Main.Prefix + ChatColor.RED + "Arena Has Not Setted!", last(p));
		assertEquals(ChatColor.GOLD + "Hero's Sword", p.getInventory().getItem(0).getItemMeta().getDisplayName());

		setArena(20, 65, 20);
		p.performCommand("Main");
		click(p, 1);
		assertEquals(ChatColor.RED + "Skeleton's Sword", p.getInventory().getItem(0).getItemMeta().getDisplayName());
		assertEquals(20, p.getLocation().getBlockX());

		p.performCommand("Main");
		click(p, 3);
		assertEquals(ChatColor.GREEN + "Warrior's Sword", p.getInventory().getItem(0).getItemMeta().getDisplayName());

		p.performCommand("Main");
		click(p, 4);
		// Slot 4 is a paid kit the player does not own, and its monster egg icon appears in slot 4
		// of the purchase screen.
		assertEquals(ChatColor.GREEN + "Are You Sure?", p.getOpenInventory().getTitle());
		assertEquals(Material.MONSTER_EGG, p.getOpenInventory().getItem(4).getType());

		p.performCommand("Main");
		click(p, 16);
		assertEquals(Main.Prefix + ChatColor.GOLD + ChatColor.BOLD + "You Have 40 Coins", last(p));
		assertNull(p.getOpenInventory());

		p.performCommand("Main");
		// Slot 5 is filler glass, and clicking it also closes the menu.
		click(p, 5);
		assertNull(p.getOpenInventory());
	}

	@Test
	void yesWithEnoughMoneyBuysTheKitThroughThePermissionsPlugin() {
		Player p = menu("Steve", 300);
		// Slot 20 of the menu is Ninja and slot 3 of the purchase screen is yes; 300 minus the
		// price of 250 leaves 50.
		click(p, 20);
		assertTrue(click(p, 3).isCancelled());
		assertEquals(50, config().getInt("Money.Steve"));
		assertEquals(Main.Prefix + ChatColor.GREEN + "You bought a new kit!", last(p));
		assertNull(p.getOpenInventory());
		assertTrue(p.hasPermission("kit.ninja"));
		p.performCommand("Main");
		assertTrue(glows(p.getOpenInventory().getItem(20)));
	}

	@Test
	void yesWithoutEnoughMoneyTakesNothing() {
		Player p = menu("Steve", 10);
		click(p, 20);
		click(p, 3);
		assertEquals(Main.Prefix + ChatColor.RED + "You do not have enough Coins!", last(p));
		assertEquals(10, config().getInt("Money.Steve"));
		assertFalse(p.hasPermission("kit.ninja"));
	}

	@Test
	void noClosesTheScreen() {
		Player p = menu("Steve", 300);
		click(p, 20);
		// Slot 5 of the purchase screen is no; it closes the screen and leaves the money
		// untouched.
		click(p, 5);
		assertNull(p.getOpenInventory());
		assertEquals(300, config().getInt("Money.Steve"));
	}
}
