// Stand-in for the layout-rendering library (a renderer): the builder of a tile view's configuration; the
// caller fills the fields and turns them into a TileConfig.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class TileBuilder {
    public final Context context;
    public final TaskExecutor uiExecutor;
    public final TaskExecutor workExecutor;
    /** Platform data providers with the keys each provides. */
    public final Map tileMap = new LinkedHashMap();
    public DelegatingHolder logger;
    public RendererConfig rendererConfig;
    public Resources resources;
    public TileViewFactory viewFactory;
    public ThemeResources themeResources;
    public ActionPerformer actionPerformer;
    public ActionListener actionListener;
    public TileRegistry registry;
    public TileHostConfig hostConfig;
    public TelemetryRegistry telemetry;
    public boolean burnInProtection;
    public int priority;
    public boolean enableTiming;

    public TileBuilder(Context context, TaskExecutor uiExecutor, TaskExecutor workExecutor) {
        this.context = context;
        this.uiExecutor = uiExecutor;
        this.workExecutor = workExecutor;
    }

    public TileBuilder addSession(SessionController provider, Object... keys) {
        tileMap.put(provider, new LinkedHashSet(Arrays.asList(keys)));
        return this;
    }
}
