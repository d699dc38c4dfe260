// Stand-in: Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player implements CommandSender, OfflinePlayer {
	private final String name;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private final PlayerInventory inventory;

	public Player(String name, World world) {
		this.name = name;
		location = new Location(world, 0, World.GROUND, 0);
		inventory = new PlayerInventory(name);
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
	}

	/**
	 * Keeps the given Location object and always succeeds; Bukkit can refuse a teleport and return
	 * false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		System.out.println("* " + name + " teleported to " + location);
		return true;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		System.out.println("* " + name + " velocity " + velocity);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		System.out.println("* " + name + " potion effect " + effect);
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
