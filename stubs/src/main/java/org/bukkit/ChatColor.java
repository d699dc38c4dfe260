// Stand-in: Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only ten of Bukkit's colours and formats exist here.
	 */
	GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f'), DARK_AQUA('3'), DARK_RED('4'), MAGIC('k'), BOLD('l'), UNDERLINE('n');

	public static final char COLOR_CHAR = '\u00A7';
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "" + COLOR_CHAR + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] b = textToTranslate.toCharArray();
		for (int i = 0; i < b.length - 1; i++) {
			if (b[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(b[i + 1])) >= 0) {
				b[i] = COLOR_CHAR;
				b[i + 1] = Character.toLowerCase(b[i + 1]);
			}
		}
		return new String(b);
	}
}
