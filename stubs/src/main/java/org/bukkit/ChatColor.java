// Part of the stand-in for the Bukkit 1.8 server API: chat colour codes.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only some of Bukkit's colour and format constants exist here.
	 */
	BLACK('0'), DARK_GREEN('2'), DARK_RED('4'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'),
	GOLD('6'), WHITE('f'), MAGIC('k'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == alt && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
				c[i] = '\u00A7';
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		}
		return new String(c);
	}
}
