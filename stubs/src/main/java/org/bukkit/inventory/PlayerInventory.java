// Stand-in: Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {
	private final String owner;

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	/**
	 * Always empty; Bukkit returns the items that did not fit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		for (ItemStack item : items) {
			System.out.println("* " + owner + " item added " + item);
		}
		return new HashMap<Integer, ItemStack>();
	}
}
