// Stand-in: Bukkit's Color.
package org.bukkit;

public enum Color {
	LIME, RED, BLUE, WHITE, PURPLE, AQUA, NAVY, ORANGE, MAROON, GRAY
}
