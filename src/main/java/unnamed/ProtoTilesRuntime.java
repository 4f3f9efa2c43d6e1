package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.time.Duration;

import java.util.concurrent.ScheduledExecutorService;

/** Configuration for the ProtoTiles APIs. */
public final class ProtoTilesRuntime implements TileConfiguration {

    public final ComponentInfo clientInfo;

    public final ListeningExecutorService serverConfig;

    public final ScheduledExecutorService executor;

    private final ContentResolver contentResolver;

    public final TaskRunner taskScheduler;

    private final Duration defaultTimeout;

    /**
     * This 20-minute timeout applies only when the client package is the one named by the
     * "wear_debug_app" setting.
     */
    static final Duration DEFAULT_TIMEOUT = Duration.ofMinutes(20);

    static final long DEFAULT_TIMEOUT_MILLIS = 10000L;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Creates a new instance of {@code ProtoTilesRuntime} using the provided services.
     *
     * @param context the application {@link Context}
     * @param tileRequester the backend {@link ListeningExecutorService} to call implementations.
     * @param executor used to schedule tasks for the various APIs
     * @param defaultTimeout timeout returned unless the client is the wear debug app.
     * @param taskScheduler used to run tasks for the various APIs
     */
    public ProtoTilesRuntime(
            Context context,
            ComponentInfo clientInfo,
            ListeningExecutorService tileRequester,
            ScheduledExecutorService executor,
            Duration defaultTimeout,
            TaskRunner taskScheduler) {
        this.clientInfo = clientInfo;
        this.serverConfig = tileRequester;
        this.executor = executor;
        // Only the resolver is kept. getTimeout reads the setting on every call, so a changed
        // setting takes effect on the next call.
        this.contentResolver = context.getContentResolver();
        this.defaultTimeout = defaultTimeout;
        this.taskScheduler = taskScheduler;
    }

    public final ListenableResult runTask(AsyncTransform task, String tag) {
        return this.taskScheduler.schedule(new TaskWrapper(task, 5), tag);
    }

    public final Duration getTimeout() {
        // An unset setting reads as null, which never equals a package name, so the configured
        // default timeout applies.
        if (this.clientInfo.componentName.getPackageName().equals(Settings.Global.getString(this.contentResolver, "wear_debug_app"))) {
            return DEFAULT_TIMEOUT;
        } else {
            return this.defaultTimeout;
        }
    }

    public final Object parseProto(byte[] payload, MessageParser parser) {
        try {
            // An empty extension registry is used, so extensions are not resolved into typed
            // fields.
            return parser.parseFrom(payload, ExtensionRegistries.empty());
        } catch (ProtoParseException e) {
            // Parse failures become IllegalArgumentException naming the client component, so
            // callers handle one unchecked type.
            throw new IllegalArgumentException(
                    "Error deserializing proto payload " + this.clientInfo.componentName.toString(), e);
        }
    }
}
