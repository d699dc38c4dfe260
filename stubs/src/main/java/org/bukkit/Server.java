// Stand-in: Bukkit's Server.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.entity.Player;

public class Server {
	private final List<Player> players;
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public Server(List<Player> players) {
		this.players = players;
	}

	/**
	 * A fixed text; a Bukkit server reports its own version.
	 */
	public String getVersion() {
		return "stand-in";
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Only prints and returns true; Bukkit registers the recipe.
	 */
	public boolean addRecipe(Recipe recipe) {
		System.out.println("[recipe] " + recipe);
		return true;
	}

	public int broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
		return players.size();
	}
}
