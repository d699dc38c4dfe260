/*
 * Keeps an opt-out flag, an id and a target URL in a properties file beside the plugin's data
 * folder, and writes that file with defaults when it is absent. Once start is called, a repeating
 * asynchronous task posts a form-encoded usage record to that URL. The constructor must run first,
 * because start reads the settings it loads. When opt-out is true, start does nothing.
 */
package me.norvetra.yplugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.UUID;

import org.bukkit.plugin.Plugin;

/** Submits the plug-in's usage to the stats server named in plugins/metrics.properties. */
public class Metrics {
	/**
	 * 15 × 60 × 20 = 18000 ticks, at Bukkit's 20 ticks a second.
	 */
	private static final long PERIOD = 15 * 60 * 20; // ticks: every 15 minutes
	private final Plugin plugin;
	private final Properties settings = new Properties();

	public Metrics(Plugin plugin) throws IOException {
		this.plugin = plugin;
		File file = new File(plugin.getDataFolder().getParentFile(), "metrics.properties");
		// An existing file is used exactly as read, with nothing filled in.
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				settings.load(in);
			}
		} else {
			settings.setProperty("opt-out", "false");
			settings.setProperty("guid", UUID.randomUUID().toString());
			settings.setProperty("url", "http://localhost:8125/submit");
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				settings.store(out, "Usage stats");
			}
		}
	}

	public void start() {
		// parseBoolean is true only for "true" in any letter case, so any other text, or a missing
		// key (null), keeps submissions on.
		if (Boolean.parseBoolean(settings.getProperty("opt-out"))) {
			return;
		}
		plugin.getServer().getScheduler().runTaskTimerAsynchronously(plugin, new Runnable() {
			@Override
			public void run() {
				try {
					// Each value is URL-encoded so that characters such as & or = cannot split the
					// form, giving for example guid=test&plugin=YPlugin&version=1.0&players=2 and
					// so on.
					String data = "guid=" + URLEncoder.encode(settings.getProperty("guid"), "UTF-8") + "&plugin=" + URLEncoder.encode(plugin.getDescription().getName(), "UTF-8")
							+ "&version=" + URLEncoder.encode(plugin.getDescription().getVersion(), "UTF-8") + "&server=" + URLEncoder.encode(plugin.getServer().getVersion(), "UTF-8")
							+ "&players=" + plugin.getServer().getOnlinePlayers().size();
					HttpURLConnection connection = (HttpURLConnection) new URL(settings.getProperty("url")).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					try (OutputStream out = connection.getOutputStream()) {
						out.write(data.getBytes("UTF-8"));
					}
					// Any status other than 200 becomes an IOException, so it is logged by the
					// catch below.
					if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
						throw new IOException("the stats server answered " + connection.getResponseCode());
					}
				} catch (IOException e) {
					plugin.getLogger().warning("Could not submit stats: " + e);
				}
			}
		}, 0, PERIOD);
	}
}
