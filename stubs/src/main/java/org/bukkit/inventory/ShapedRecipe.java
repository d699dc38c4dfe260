// Stand-in: Bukkit's ShapedRecipe.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private String[] shape;
	private final Map<Character, Material> ingredients = new TreeMap<Character, Material>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ShapedRecipe shape(String... shape) {
		this.shape = shape;
		return this;
	}

	/**
	 * Accepts any key; Bukkit requires the key to appear in the shape.
	 */
	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public String toString() {
		return result + " from " + Arrays.toString(shape) + " " + ingredients;
	}
}
