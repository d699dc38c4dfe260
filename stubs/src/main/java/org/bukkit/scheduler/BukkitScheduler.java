// Stand-in: Bukkit's BukkitScheduler: tasks run on a pool of its own; a tick is 50 ms.
// At shutdown, tasks that are due still run once; repeats stop.
package org.bukkit.scheduler;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler extends ScheduledThreadPoolExecutor {
	private static final long TICK = 50;
	private int taskIds;

	public BukkitScheduler() {
		super(2);
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		schedule(task, delay * TICK, TimeUnit.MILLISECONDS);
		return ++taskIds;
	}

	public BukkitTask runTaskTimerAsynchronously(Plugin plugin, final Runnable task, long delay, final long period) {
		schedule(new Runnable() {
			public void run() {
				task.run();
				if (!isShutdown()) {
					scheduleAtFixedRate(task, period * TICK, period * TICK, TimeUnit.MILLISECONDS);
				}
			}
		}, delay * TICK, TimeUnit.MILLISECONDS);
		return new BukkitTask() {
		};
	}
}
