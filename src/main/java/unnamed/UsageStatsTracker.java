/*
 * Holds a context, the system UsageStatsManager, an executor and a callback, and starts tile usage
 * tracking by submitting a task to that executor. usageByTile is a ConcurrentHashMap exposed as a
 * public field.
 */
package unnamed;

import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

/**
 * Tracks usage stats for tiles.
 */
public final class UsageStatsTracker {
	/**
	 * Ten seconds expressed in milliseconds, which is 10000.
	 */
	public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
	public final ConcurrentHashMap usageByTile = new ConcurrentHashMap<>();
	public final Context context;
	public final UsageStatsManager usageStatsManager;
	private final ExecutorService executor;
	public final BiConsumer callback;

	public UsageStatsTracker(
			Context context,
			ExecutorService executor,
			BiConsumer callback) {
		this.context = context;
		this.usageStatsManager = context.getSystemService(UsageStatsManager.class);
		this.executor = executor;
		this.callback = callback;
	}

	public void startTracking() {
		// Each call wraps a TaskRunnable that receives this tracker in a NamedTask labelled
		// ProtoTilesUsageStats and submits it, so calling twice submits two tasks.
		NamedTask task = new NamedTask("ProtoTilesUsageStats", new TaskRunnable(this, 10));
		this.executor.execute(task);
	}
}
