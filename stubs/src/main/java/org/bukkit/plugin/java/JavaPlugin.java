// Stand-in: Bukkit's JavaPlugin, with the plugin.yml beside its class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	private final URLClassLoader home = new URLClassLoader(new URL[] { getClass().getProtectionDomain().getCodeSource().getLocation() }, null);
	private final PluginDescriptionFile description = new PluginDescriptionFile(home.getResourceAsStream("plugin.yml"));
	private final File dataFolder = new File("plugins", description.getName());
	/**
	 * Read once at construction, so Bukkit.setServer must come before any plugin is created.
	 */
	private final Server server = Bukkit.getServer();
	/**
	 * Unlike Bukkit's PluginLogger, no "[name] " prefix is added; the handler prints only the
	 * level and the message.
	 */
	private final Logger logger = Logger.getAnonymousLogger();
	private FileConfiguration config;

	public JavaPlugin() {
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				System.out.println(record.getLevel() + ": " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return logger;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			Yaml yaml = new Yaml();
			try {
				Map<String, Object> values = file.exists() ? yaml.<Map<String, Object>>load(new FileInputStream(file)) : new LinkedHashMap<String, Object>();
				config = new FileConfiguration(values, yaml.<Map<String, Object>>load(home.getResourceAsStream("config.yml")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			logger.severe("Could not save config.yml: " + e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
