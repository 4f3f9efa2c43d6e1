// Stand-in for the Phenotype client's process context (PhenotypeContext): the application
// context, set once per process, with the client's executor, file storage, flag store and relay.
// The Phenotype service is not on this device: what would come from it fails as unavailable.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class AppContextHolder {
    /** The application context of the process; the three names are one reference. */
    public static final AtomicReference CONTEXT = new AtomicReference();
    public static final AtomicReference reference = CONTEXT;
    public static final AtomicReference appContext = CONTEXT;
    /** Where log lines of the client go, once prepareLogging() ran. */
    public static final AtomicReference logExecutor = new AtomicReference();

    private static final Object lock = new Object();
    private static volatile AppContextHolder instance;

    public final Context context;
    private final BackgroundExecutor executor;
    /** The file storage the client's data stores use. */
    public final Supplier provider;
    public final FlagStore flagStore;
    private final Relay relay = new Relay();
    /** The client of the Phenotype service's API; its calls fail, the service being absent. */
    private final TelemetryRegistry telemetry = new TelemetryRegistry(new ClientDelegate());
    /**
     * The registration of flag update listeners: on the client executor, with neither a process
     * reaper nor a registration client, since no flag update can come without the Phenotype
     * service (so TaskRunnable2 kind 6 registers nothing).
     */
    public final ServiceState serviceState;

    private AppContextHolder(Context context) {
        this.context = context;
        this.executor = new ClientExecutor();
        final DeviceStorage storage = new DeviceStorage(context);
        this.provider = () -> storage;
        this.flagStore = new FlagStore(context.getPackageName(), this);
        this.serviceState = new ServiceState(context, () -> executor, () -> null, () -> null);
    }

    /** The holder of the process, made for the application context of the first call. */
    public static AppContextHolder of(Context context) {
        AppContextHolder holder = instance;
        if (holder == null) {
            synchronized (lock) {
                holder = instance;
                if (holder == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    CONTEXT.compareAndSet(null, app);
                    holder = instance = new AppContextHolder(app);
                }
            }
        }
        return holder;
    }

    public static void ensureAvailable() {
        if (CONTEXT.get() == null) {
            throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
        }
    }

    /** Makes the log executor available: log lines are written on the calling thread. */
    public static void prepareLogging() {
        logExecutor.compareAndSet(null, (Executor) Runnable::run);
    }

    public BackgroundExecutor getExecutor() {
        return executor;
    }

    public Executor executor() {
        return executor;
    }

    /** The logger of the client: its executor. */
    public Object getLogger() {
        prepareLogging();
        return logExecutor.get();
    }

    /** The Phenotype API client, wrapped as its callers take it. */
    public TelemetryRegistry telemetry() {
        return telemetry;
    }

    public Relay getRelay() {
        return relay;
    }

    /** Fetches flag snapshots from the Phenotype service; without the service, fails. */
    public static final class Relay {
        public ListenableResult fetch(Collection keys) {
            Log.w("PhenotypeContext", "Phenotype service unavailable; cannot fetch " + keys);
            return Futures.immediateFailedFuture(new ServiceException(
                    new Status(Status.API_NOT_CONNECTED, "Phenotype API unavailable")));
        }
    }

    /** One daemon thread, idle threads time out. */
    private static final class ClientExecutor extends ScheduledThreadPoolExecutor implements BackgroundExecutor {
        ClientExecutor() {
            super(1, runnable -> {
                Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                thread.setName("PhenotypeContext");
                thread.setDaemon(true);
                return thread;
            });
            setKeepAliveTime(10, TimeUnit.SECONDS);
            allowCoreThreadTimeOut(true);
        }
    }
}
