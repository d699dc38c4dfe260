// The stand-in server: loads a plug-in's jar beside Vault and a stand-in economy, then runs
// console lines "NAME /command args..." and "NAME dies" against it until the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class StandIn {
	public static void main(String[] args) throws Exception {
		run(new File(args[0]), true, new BufferedReader(new InputStreamReader(System.in)), Arrays.copyOfRange(args, 1, args.length));
		System.exit(0);
	}

	/** Runs the plug-in in jar (a jar or a folder) for players given as NAME=BALANCE. */
	public static void run(File jar, boolean vault, BufferedReader console, String... players) throws Exception {
		final Map<String, Double> balances = new HashMap<String, Double>();
		Map<String, Player> online = new HashMap<String, Player>();
		World world = new World();
		for (String player : players) {
			String[] nameAndBalance = player.split("=");
			online.put(nameAndBalance[0], new Player(nameAndBalance[0], world));
			balances.put(nameAndBalance[0], Double.valueOf(nameAndBalance[1]));
		}
		Server server = new Server(new ArrayList<Player>(online.values()));
		Bukkit.setServer(server);
		PluginManager plugins = server.getPluginManager();
		if (vault) {
			server.getServicesManager().register(Economy.class, new Economy() {
				public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
					double balance = balances.get(player.getName());
					if (balance < amount) {
						return new EconomyResponse(0, balance, ResponseType.FAILURE, "Insufficient funds");
					}
					balances.put(player.getName(), balance - amount);
					System.out.println("* " + player.getName() + " balance " + (balance - amount));
					return new EconomyResponse(amount, balance - amount, ResponseType.SUCCESS, null);
				}
			}, plugins.loadPlugin(new File(StandIn.class.getProtectionDomain().getCodeSource().getLocation().toURI())));
		}
		Plugin plugin = plugins.loadPlugin(jar);
		plugins.enablePlugin(plugin);
		for (String line; (line = console.readLine()) != null;) {
			String[] words = (line + " ?").split(" +");
			Player player = online.get(words[0]);
			String label = words[1].substring(1);
			Map<String, Object> command = plugin.getDescription().getCommands().get(label);
			if (player != null && words[1].equals("dies")) {
				plugins.callEvent(new PlayerDeathEvent(player));
			} else if (player == null || command == null || !words[1].startsWith("/") || !plugins.isPluginEnabled(plugin)) {
				System.out.println("Unknown command: " + line);
			} else {
				try {
					if (!plugin.onCommand(player, new Command(label) {}, label, Arrays.copyOfRange(words, 2, words.length - 1))) {
						player.sendMessage(command.get("usage").toString().replace("<command>", label));
					}
				} catch (Exception e) {
					// Bukkit sends this text alone, in red, and logs the exception instead of
					// appending it.
					player.sendMessage("An internal error occurred while attempting to perform this command: " + e);
				}
			}
		}
		// The scheduler is stopped before the plug-in is disabled, so onDisable runs after its
		// tasks end; Bukkit disables the plug-in first, then cancels its tasks.
		server.getScheduler().shutdown();
		server.getScheduler().awaitTermination(1, TimeUnit.MINUTES);
		plugins.disablePlugin(plugin);
	}
}
