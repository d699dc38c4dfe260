// Stand-in: Bukkit's Recipe.
package org.bukkit.inventory;

public interface Recipe {
}
