// Stand-in for the layout-rendering library (a renderer): the configuration of a tile view.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.Map;

public final class TileConfig {
    public final Context context;
    public final Resources resources;
    public final TileViewFactory viewFactory;
    public final ThemeResources themeResources;
    public final Map platformData;
    public final TileRegistry registry;
    public final ActionPerformer actionPerformer;
    public final TileHostConfig hostConfig;
    public final ActionListener actionListener;
    public final TaskExecutor uiExecutor;
    public final TaskExecutor workExecutor;
    public final TelemetryRegistry telemetry;
    public final DelegatingHolder logger;
    public final RendererConfig rendererConfig;
    public final int priority;
    public final boolean burnInProtection;
    public final boolean enableTiming;

    public TileConfig(Context context, Resources resources, TileViewFactory viewFactory,
            ThemeResources themeResources, Map platformData, TileRegistry registry,
            ActionPerformer actionPerformer, TileHostConfig hostConfig,
            ActionListener actionListener, TaskExecutor uiExecutor, TaskExecutor workExecutor,
            TelemetryRegistry telemetry, DelegatingHolder logger, RendererConfig rendererConfig,
            int priority, boolean burnInProtection, boolean enableTiming) {
        this.context = context;
        this.resources = resources;
        this.viewFactory = viewFactory;
        this.themeResources = themeResources;
        this.platformData = platformData;
        this.registry = registry;
        this.actionPerformer = actionPerformer;
        this.hostConfig = hostConfig;
        this.actionListener = actionListener;
        this.uiExecutor = uiExecutor;
        this.workExecutor = workExecutor;
        this.telemetry = telemetry;
        this.logger = logger;
        this.rendererConfig = rendererConfig;
        this.priority = priority;
        this.burnInProtection = burnInProtection;
        this.enableTiming = enableTiming;
    }
}
