// Stand-in: Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getZ() {
		return z;
	}

	public Block getBlock() {
		return world.getBlockAt(this);
	}

	/**
	 * Prints (x, y, z); Bukkit's Location also prints the world, pitch and yaw.
	 */
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
