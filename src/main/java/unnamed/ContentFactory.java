/*
 * Builds per-request handlers for one provider component: a ProtoLayout tile requester or a
 * RemoteCompose connection. It also exposes the renderer's shared services as public fields. The
 * constructor resolves everything once from the Context and ComponentInfo: the AlarmManager, the
 * PackageManager and the component name. Each later handler creation then only allocates.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;

import java.time.Duration;

/**
 * Makes the request handlers of one tile renderer: a PlTileRequester for a ProtoLayout tile
 * provider, an RcConnection for a RemoteCompose widget provider; and holds what the renderer
 * builds its timeline emitters from.
 */
public final class ContentFactory {
    /** Which kind of provider the renderer talks to (mode), and the renderer's logger. */
    public static final class Source {
        /** 0: a tile provider (ProtoLayout); otherwise a widget provider (RemoteCompose). */
        public int mode;
        /**
         * Set from the constructor's logger argument.
         */
        public final DelegatingHolder resourceSet;

        public Source(int mode, DelegatingHolder logger) {
            this.mode = mode;
            this.resourceSet = logger;
        }
    }

    public final Source source;
    public final RendererConfig renderer;
    public final ComponentName componentName;
    public final AlarmManager alarmManager;
    public final TileRegistry tileRegistry;
    public final ClockRegistry dataSource;
    private final Context context;
    private final ComponentInfo info;
    private final TileConfiguration runtime;
    private final RcChannel channel;
    private final ListeningExecutorService executor;
    private final PackageManager packageManager;
    private final ContainerTypeSpec containerSpec;

    public ContentFactory(Context context, ComponentInfo info, DelegatingHolder logger, RendererConfig rendererConfig,
            TileRegistry tileRegistry, ClockRegistry clockRegistry, TileConfiguration runtime, RcChannel channel,
            ListeningExecutorService executor, ContainerTypeSpec containerSpec) {
        this.context = context;
        this.info = info;
        // The mode is copied from the component's kind, so a ComponentInfo of kind 0 is driven as
        // a tile provider.
        this.source = new Source(info.kind, logger);
        this.renderer = rendererConfig;
        this.componentName = info.componentName;
        this.alarmManager = context.getSystemService(AlarmManager.class);
        this.tileRegistry = tileRegistry;
        this.dataSource = clockRegistry;
        this.runtime = runtime;
        this.channel = channel;
        this.executor = executor;
        // Kept so each widget connection can use it without asking the Context again.
        this.packageManager = context.getPackageManager();
        this.containerSpec = containerSpec;
    }

    /** A widget request; the widget's title is the service label (looked up by the handler). */
    public RequestHandler createFromContent(TileContent current) {
        // Every call builds a fresh connection that shares the factory's channel, executor,
        // package manager and container spec.
        return new RcConnection(channel, executor, packageManager, info, containerSpec, null);
    }

    /**
     * A tile request sending the state and, when current content is given, the version of its
     * resources (so that unchanged resources are not sent again).
     */
    public RequestHandler createFromLayout(PlTileContent current, TileStateInfo state, Duration freshness, int tileId) {
        // Delegates to create and returns the same PlTileRequester under the wider RequestHandler
        // type.
        return create(current, state, freshness, tileId);
    }

    /** As createFromLayout, typed for the load-action path. */
    public PlTileRequester create(PlTileContent current, TileStateInfo state, Duration freshness, int tileId) {
        // With no current content the requester gets null resources, so no resource version goes
        // with a first request.
        ResourceBundle resources = current != null ? current.resources : null;
        return new PlTileRequester(context, runtime, renderer, resources, state, freshness, tileId);
    }
}
