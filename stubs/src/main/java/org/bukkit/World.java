// Stand-in: Bukkit's World: solid below ground, air above; a test may set ground to Integer.MIN_VALUE for a void world.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Firework;

public class World {
	public static final int GROUND = 64;
	public static int ground = GROUND;

	public Block getBlockAt(Location location) {
		int y = (int) Math.floor(location.getY());
		return new Block((int) Math.floor(location.getX()), y, (int) Math.floor(location.getZ()), y < ground ? Material.GRASS : Material.AIR);
	}

	/**
	 * These setters only print; Bukkit changes the world.
	 */
	public void setTime(long time) {
		System.out.println("* world time " + time);
	}

	public void setStorm(boolean storm) {
		System.out.println("* world storm " + storm);
	}

	public void setThundering(boolean thundering) {
		System.out.println("* world thundering " + thundering);
	}

	public void setWeatherDuration(int duration) {
		System.out.println("* world weather duration " + duration);
	}

	public boolean createExplosion(Location location, float power) {
		System.out.println("* world explosion at " + location + " power " + power);
		return true;
	}

	/**
	 * Always makes a Firework, so any other class fails the cast; Bukkit spawns the requested
	 * type.
	 */
	public <T> T spawn(Location location, Class<T> clazz) {
		System.out.println("* world spawned " + clazz.getSimpleName() + " at " + location);
		return clazz.cast(new Firework());
	}
}
