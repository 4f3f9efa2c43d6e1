/*
 * Gathers the context, component config and store executor needed to render a tile, together with
 * the objects derived from them. The constructor takes the scheduled background executor from the
 * supplied executors, then builds the duration supplier and one PlConnection per instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesExecutors;

import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Holds the dependencies used to render a tile, including its {@link PlConnection}.
 */
public final class TileRenderDependencies {

	public final Context context;

	public final ComponentInfo config;
	public final ListeningExecutorService store;

	public final ScheduledExecutorService backgroundExecutor;
	public final Supplier durationSupplier;

	public final PlConnection tileRenderer;

	public TileRenderDependencies(
			Context context,
			ComponentInfo config,
			ProtoTilesExecutors executors,
			ListeningExecutorService store,
			Function lastVisibleInstantMap) {
		this.context = context;
		this.config = config;
		this.store = store;
		backgroundExecutor = executors.getScheduledBackgroundExecutor();
		// Each get applies lastVisibleInstantMap to config.name and casts the result to Duration.
		durationSupplier = new DurationSupplier(lastVisibleInstantMap, config);
		tileRenderer = new PlConnection(context, config, store, backgroundExecutor, executors);
	}
}
