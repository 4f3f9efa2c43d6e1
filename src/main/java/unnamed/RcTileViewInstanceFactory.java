/*
 * Creates RcTileViewInstance renderers that all receive the dependencies given to this factory.
 * One LifecycleAccess, started from an empty PlayerStateMap, is made when the factory is
 * constructed and handed to every renderer it creates, so their state lives in a single holder for
 * the life of the factory. Each createRenderer call builds a new instance, which makes its own
 * sensor registrations when the gateway factory yields a gateway.
 */
package unnamed;

import android.content.Context;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGatewayFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme;

public final class RcTileViewInstanceFactory implements AmbientRendererFactory {
    private final Context context;
    private final ActiveTimeTracker clock;
    private final DelegatingHolder logger;
    private final ProtoTilesTheme theme;
    private final ComponentInfo componentInfo;
    private final ContainerTypeSpec containerSpec;
    private final ListeningExecutorService primaryExecutor;
    private final ListeningExecutorService secondaryExecutor;
    private final ProtoTilesSensorGatewayFactory sensorGatewayFactory;
    private final ProtoTilesLaunchActionCallback launchCallback;
    private final LifecycleAccess stateHolder;

    public RcTileViewInstanceFactory(
            Context context,
            ActiveTimeTracker clock,
            DelegatingHolder logger,
            ProtoTilesTheme theme,
            ComponentInfo componentInfo,
            ContainerTypeSpec containerSpec,
            ListeningExecutorService primaryExecutor,
            ListeningExecutorService secondaryExecutor,
            ProtoTilesSensorGatewayFactory sensorGatewayFactory,
            ProtoTilesLaunchActionCallback launchCallback) {
        this.context = context;
        this.clock = clock;
        this.logger = logger;
        this.theme = theme;
        this.componentInfo = componentInfo;
        this.containerSpec = containerSpec;
        this.primaryExecutor = primaryExecutor;
        this.secondaryExecutor = secondaryExecutor;
        this.sensorGatewayFactory = sensorGatewayFactory;
        this.launchCallback = launchCallback;
        // Made once here rather than per renderer, so every instance from this factory reads and
        // writes the same state.
        this.stateHolder = new LifecycleAccess(PlayerStateMap.EMPTY);
    }

    @Override
    public final AmbientRenderer createRenderer(AmbientModeSupport$AmbientController ambientOwner) {
        // Returns a new instance on every call; no instance is cached or reused.
        return new RcTileViewInstance(this.context, this.stateHolder, this.clock, this.logger, this.theme, this.componentInfo, this.containerSpec, this.primaryExecutor, this.secondaryExecutor, this.sensorGatewayFactory, this.launchCallback);
    }
}
