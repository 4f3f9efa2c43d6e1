/*
 * An async step whose behaviour is picked by mode, with the three Object fields holding different
 * values for each mode. Mode 0 fetches flag snapshots for a list of keys and completes with null
 * once all are done. Mode 1 sends a tile request over a binder and hands the reply to
 * ResourceFetchFunction to resolve resources. Mode 2 compares two futures' values and either
 * passes its input through or runs a callback on the storage executor. Other modes delegate to a
 * TileController's storage.
 */
package unnamed;

import android.os.Parcel;

import androidx.wear.ambient.AmbientMode$AmbientCallback;
import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ProtoFetchFunction implements AsyncFunction {
    private final int mode;
    public final Object scheduler;
    public final Object config;
    public final Object context;

    /**
     * Mode 0 layout: config is the flag source, scheduler the source name string, and context the
     * app holder.
     */
    public ProtoFetchFunction(FlagSource flagSource, String sourceName, AppContextHolder appContextHolder, int mode) {
        this.mode = mode;
        this.config = flagSource;
        this.scheduler = sourceName;
        this.context = appContextHolder;
    }

    /**
     * Mode 1 layout: scheduler is the runtime, config the tile state, and context the cached
     * resources.
     */
    public ProtoFetchFunction(ProtoTilesRuntime protoTilesRuntime, TileState tileState, ResourceBundle resourceBundle, int mode) {
        this.mode = mode;
        this.scheduler = protoTilesRuntime;
        this.config = tileState;
        this.context = resourceBundle;
    }

    public ProtoFetchFunction(Object context, Object config, Object scheduler, int mode) {
        this.mode = mode;
        this.context = context;
        this.config = config;
        this.scheduler = scheduler;
    }

    @Override
    public final ListenableResult apply(Object obj) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        // Modes other than 0 to 3: context wraps a TileController in its held
                        // field, config is the function, and scheduler is the executor.
                        return ((TileController) ((AmbientModeSupport$AmbientController) this.context).held).storage.transformAsync((AsyncFunction) this.config, (Executor) this.scheduler);
                    }
                    return ((TileController) this.context).storage.transformAsync((AsyncFunction) this.config, (Executor) this.scheduler);
                }
                Object current = this.config;
                Object next = this.scheduler;
                // Both futures are read for their values. Equal values mean nothing changed, so
                // the input is returned as is.
                boolean equals = RenderResult.get((Future) current).equals(RenderResult.get((Future) next));
                Object storage = this.context;
                if (equals) {
                    return RenderResult.immediateFuture(obj);
                }
                AsyncFunction callback = FunctionAdapters.adapt(new CallbackFunction(storage, next, 7));
                TileStorage tileStorage = (TileStorage) storage;
                ListenableResult result = Futures.transformAsync((ListenableResult) next, callback, tileStorage.executor);
                // waits until no other thread holds the storage lock
                synchronized (tileStorage.lock) {
                }
                return result;
            }
            ServiceProxy serviceProxy = (ServiceProxy) obj;
            Object tileState = this.config;
            // Parcel data is read back in the order it was written, so the client id, request and
            // callback binder must stay in this sequence.
            TileRequestParcel requestParcel = new TileRequestParcel(((ProtoBase) tileState).toByteArray(), 1);
            BinderCallback binderCallback = new BinderCallback();
            ProtoTilesRuntime protoTilesRuntime = (ProtoTilesRuntime) this.scheduler;
            TileCallbackStub callbackStub = new TileCallbackStub(protoTilesRuntime, binderCallback);
            Parcel parcel = serviceProxy.newRequestParcel();
            parcel.writeInt(protoTilesRuntime.clientInfo.id);
            ParcelUtils.writeTypedObject(parcel, requestParcel);
            parcel.writeStrongBinder(callbackStub);
            // A one-way call with transaction code 2, so no reply parcel comes back. The answer
            // arrives later through the callback stub into binderCallback.
            serviceProxy.transactOneway(2, parcel);
            long timeoutMillis = protoTilesRuntime.getTimeout().toMillis();
            ScheduledExecutorService executor = protoTilesRuntime.executor;
            // Fails with a timeout if the callback does not answer within the runtime's timeout.
            ListenableResult response = RenderResult.withTimeout(binderCallback, timeoutMillis, TimeUnit.MILLISECONDS, executor);
            return Futures.transformAsync(response, new ResourceFetchFunction(protoTilesRuntime, serviceProxy, (TileState) tileState, (ResourceBundle) this.context, 1), DirectExecutor.INSTANCE);
        }
        List list = (List) obj;
        FilePhenotypeFlag flagSource = (FilePhenotypeFlag) this.config;
        // When singleDefault is false, the passed list is ignored and one fetch runs for the empty
        // key. Each listed key is fetched only when singleDefault is true.
        List keys = !flagSource.singleDefault ? ImmutableCallableList.of("") : list;
        int defaultSize = ImmutableCallableList.DEFAULT_SIZE;
        ImmutableListBuilder builder = new ImmutableListBuilder(null);
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            FlagOverrides overrides = FlagOverrides.INSTANCE;
            // Keys with a local override are skipped: keys ["a","b"] with an override on "a" fetch
            // only "b". With no FlagOverrides instance, every key is fetched.
            if (overrides == null || !overrides.hasOverride((String) this.scheduler, key)) {
                boolean useCache = flagSource.useCache;
                Object sourceName = this.scheduler;
                AppContextHolder appContextHolder = (AppContextHolder) this.context;
                SnapshotTarget snapshotTarget = new SnapshotTarget(appContextHolder, (String) sourceName, key, useCache);
                // With usePrefs, the fetch argument is the preference stored under the flag
                // source's name ("" if absent); otherwise it is the key itself.
                String string = flagSource.usePrefs ? AmbientMode$AmbientCallback.getFlagSourcePreferences(appContextHolder.context).getString(flagSource.name, "") : key;
                ListenableResult fetch = snapshotTarget.fetch(string);
                // Each key's chain is: fetch, then SwitchFunction2 on the snapshot, then
                // ResourceFetchFunction in mode 0, with both steps on the app executor.
                builder.add(Futures.transformAsync(Futures.transformAsync(SnapshotFuture.wrap(fetch), new SwitchFunction2(snapshotTarget, 6), appContextHolder.getExecutor()), new ResourceFetchFunction(appContextHolder, fetch, flagSource, key, 0), appContextHolder.getExecutor()));
            }
        }
        // The per-key futures are combined, and NullResultCallable, run on the app executor,
        // replaces the combined value with null.
        return RenderResult.allAsList(builder.build()).call(new NullResultCallable(0), ((AppContextHolder) this.context).getExecutor());
    }
}
