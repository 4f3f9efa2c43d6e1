/*
 * Holds the settings a tile connection needs: the executor, the tile info, the request timeout and
 * the gateway that requests go through. getTimeout picks between the configured timeout and a
 * fixed debug timeout, and submitRequest forwards a named request to the gateway.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.time.Duration;

import java.util.concurrent.ScheduledExecutorService;

public final class RcConfig implements RcChannel {
    public static final int FLAGS = 0;
    private static final Duration DEBUG_TIMEOUT = Duration.ofMinutes(20L);
    private final ContentResolver resolver;
    private final PlConnection gateway;
    private final Duration timeout;

    public RcConfig(PlConnection gateway, ScheduledExecutorService executor, Duration timeout, ComponentInfo tileInfo, Context context) {
        this.executor = executor;
        this.timeout = timeout;
        this.tileInfo = tileInfo;
        this.gateway = gateway;

        ContentResolver resolver = context.getContentResolver();
        this.resolver = resolver;
    }

    public final Duration getTimeout() {
        // The global setting is read on each call, so a change to the debug app takes effect on
        // the next getTimeout call without rebuilding this object.
        boolean isDebugApp = FlowUtils.equal(
                tileInfo.componentName.getPackageName(),
                Settings.Global.getString(resolver, "wear_debug_app")
        );
        // For example, if the setting names this tile's package the result is 20 minutes;
        // otherwise it is the constructor's value.
        if (isDebugApp) {
            return DEBUG_TIMEOUT;
        } else {
            return timeout;
        }
    }

    public final ScheduledExecutorService executor;

    public final ComponentInfo tileInfo;

    public final ListenableResult submitRequest(String requestDesc, AsyncFunction request) {
        ResponseFunction response = new ResponseFunction(request, 6);
        ListenableResult resultFuture = gateway.requestTile(response, requestDesc);

        return resultFuture;
    }
}
