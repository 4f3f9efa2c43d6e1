/*
 * Keeps one sensor gateway consumer registered for a data type exactly while the tile's package
 * holds the permission for that type. The constructor runs updateRegistration once, and callers
 * re-run it to pick up grants or revocations. Each call compares the current grant with the last
 * one seen and registers or unregisters only on a change. Readings reach the sink through the
 * SensorConsumer it creates.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$Consumer;

import java.util.Map;
import java.util.Objects;

public final class SensorRegistration {
    /**
     * Maps each supported data type to the permission checked for it; the step, calorie, distance
     * and floor types all share ACTIVITY_RECOGNITION.
     */
    private static final Map permissions = CollectionUtils.mapOf(
            new PermissionEntry(0, CollectionUtils.heartRatePermission()),
            new PermissionEntry(1, "android.permission.ACTIVITY_RECOGNITION"),
            new PermissionEntry(32, "android.permission.ACTIVITY_RECOGNITION"),
            new PermissionEntry(33, "android.permission.ACTIVITY_RECOGNITION"),
            new PermissionEntry(31, "android.permission.ACTIVITY_RECOGNITION")
    );
    /**
     * Readable names for the same data type keys.
     */
    private static final Map labels = CollectionUtils.mapOf(
            new PermissionEntry(0, "HEART_RATE"),
            new PermissionEntry(1, "DAILY_STEP_COUNT"),
            new PermissionEntry(32, "DAILY_CALORIES"),
            new PermissionEntry(33, "DAILY_DISTANCE"),
            new PermissionEntry(31, "DAILY_FLOORS")
    );

    private final Context context;
    private final ComponentName component;
    private final ProtoTilesSensorGateway gateway;
    private final int dataType;
    private final SensorDataSink listener;
    private final ListeningExecutorService executor;
    private final DelegatingHolder logger;
    /**
     * Last observed grant state; it starts false, so a type not granted at construction registers
     * nothing until a later call sees it granted.
     */
    private boolean granted;
    private ProtoTilesSensorGateway$Consumer consumer;

    public SensorRegistration(Context context, ComponentName component, ProtoTilesSensorGateway gateway, int dataType, SensorDataSink listener, ListeningExecutorService executor, DelegatingHolder logger) {
        Objects.requireNonNull(gateway);
        this.context = context;
        this.component = component;
        this.gateway = gateway;
        this.dataType = dataType;
        this.listener = listener;
        this.executor = executor;
        this.logger = logger;
        this.updateRegistration();
    }

    public final void updateRegistration() {
        String permission = (String) permissions.get(dataType);
        if (permission == null) {
            // Data types outside the permission map fail here, which also makes the constructor
            // throw.
            throw new IllegalArgumentException(Strings.format(dataType, "No permission found for data type "));
        } else {
            boolean currentlyGranted = CollectionUtils.isGranted(
                    context,
                    (String) component.getPackageName(),
                    permission
            );

            // Repeated calls with an unchanged grant state return here, so no duplicate
            // registration happens.
            if (granted == currentlyGranted) {
                return;
            }
            this.granted = currentlyGranted;

            if (!currentlyGranted) {
                Objects.toString(labels.get(dataType));
                if (consumer != null) {
                    gateway.unregisterSensorGatewayConsumer(consumer);
                }
                // Cleared so that a later grant creates and registers a fresh consumer.
                consumer = null;
            } else {
                if (consumer != null) {
                    logger.logWarning("ProtoTilesRcSnrGtwyCons", "registerConsumer called when consumer is already registered");
                } else {
                    SensorConsumer newConsumer = new SensorConsumer(dataType, listener);
                    gateway.registerSensorGatewayConsumer(executor, newConsumer);
                    consumer = newConsumer;
                }
            }
        }
    }
}
