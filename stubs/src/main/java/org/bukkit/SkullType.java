// Stand-in: Bukkit's SkullType, in the real order.
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER
}
