/*
 * An async step with three modes that use the four Object fields differently for each constructor.
 * Mode 1 turns a tile service reply into a TileResponse, taking the resources from the reply, from
 * an empty default, from the cached bundle, or from a second binder request. Mode 0 reads a
 * completed relay callback, loads stored data through DataStoreFactory, and chains into mode 2.
 * Mode 2 fetches the callback's flag keys through the relay only when KeyedFunction's result
 * equals the expected key and no local override exists.
 */
package unnamed;

import android.os.Parcel;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ResourceFetchFunction implements AsyncFunction {
    private final int mode;
    public final Object request;
    public final Object config;
    public final Object pending;
    public final Object cachedResources;

    /**
     * Mode 1 layout: request is the runtime, config the service proxy, pending the tile state, and
     * cachedResources the last bundle, which may be null.
     */
    public ResourceFetchFunction(ProtoTilesRuntime protoTilesRuntime, ServiceProxy serviceProxy, TileState tileState, ResourceBundle resourceBundle, int mode) {
        this.mode = mode;
        this.request = protoTilesRuntime;
        this.config = serviceProxy;
        this.pending = tileState;
        this.cachedResources = resourceBundle;
    }

    /**
     * Mode 0 layout: pending is a future of the relay callback and request is the flag key.
     */
    public ResourceFetchFunction(AppContextHolder appContextHolder, ListenableResult listenableResult, FlagSource flagSource, String key, int mode) {
        this.mode = mode;
        this.cachedResources = appContextHolder;
        this.pending = listenableResult;
        this.config = flagSource;
        this.request = key;
    }

    /**
     * Mode 2 layout, built by mode 0: pending holds the already-resolved relay callback.
     */
    public ResourceFetchFunction(String key, FlagSource flagSource, AppContextHolder appContextHolder, RelayCallback relayCallback, int mode) {
        this.mode = mode;
        this.request = key;
        this.config = flagSource;
        this.cachedResources = appContextHolder;
        this.pending = relayCallback;
    }

    @Override
    public final ListenableResult apply(Object obj) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                String key = (String) obj;
                Object request = this.request;
                // Any other key fails the match, so nothing is fetched.
                if (!key.equals(request)) {
                    return ImmediateFutures.EMPTY;
                }
                FlagOverrides overrides = FlagOverrides.INSTANCE;
                // A local override for this flag name and key also suppresses the fetch.
                if (overrides != null && overrides.hasOverride(((FilePhenotypeFlag) this.config).name, (String) request)) {
                    return ImmediateFutures.EMPTY;
                }
                return ((AppContextHolder) this.cachedResources).getRelay().fetch(((RelayCallback) this.pending).flagKeys);
            }
            ResponseInput input = (ResponseInput) obj;
            byte[] bytes = input.bytes;
            ProtoExtensionRegistry extensionRegistry = TileUpdate.DEFAULT_INSTANCE.getExtensionRegistry();
            ProtoTilesRuntime protoTilesRuntime = (ProtoTilesRuntime) this.request;
            TileUpdate tileUpdate = (TileUpdate) protoTilesRuntime.parseProto(bytes, extensionRegistry);
            // When the bit with value 8 is set, the update's own resources_ are used, falling back
            // to the default instance when null.
            if ((tileUpdate.bitField0_ & 8) != 0) {
                ResourceBundle resourceBundle = tileUpdate.resources_;
                if (resourceBundle == null) {
                    resourceBundle = ResourceBundle.DEFAULT_INSTANCE;
                }
                return RenderResult.immediateFuture(TileResponse.create(tileUpdate, resourceBundle, input.extras));
            }
            String resourcesVersion = tileUpdate.resourcesVersion_;
            // An empty version gets the default bundle without any request.
            if (resourcesVersion.isEmpty()) {
                return RenderResult.immediateFuture(TileResponse.create(tileUpdate, ResourceBundle.DEFAULT_INSTANCE, input.extras));
            }
            Object cached = this.cachedResources;
            Object tileState = this.pending;
            if (cached != null) {
                ResourceBundle cachedBundle = (ResourceBundle) cached;
                // Reuse needs both versions to match. An update at "v2" with a cached bundle at
                // "v2" and state at "v2" reuses the bundle, while a state at "v1" goes on to
                // request it.
                if (cachedBundle.version_.equals(resourcesVersion) && ((TileState) tileState).lastResourcesVersion_.equals(resourcesVersion)) {
                    return RenderResult.immediateFuture(TileResponse.create(tileUpdate, cachedBundle, input.extras));
                }
            }
            MessageBuilder requestBuilder = TileRequest.DEFAULT_INSTANCE.newBuilder();
            requestBuilder.ensureMutable();
            TileRequest tileRequest = (TileRequest) requestBuilder.message;
            // getClass throws NullPointerException before a null version could be stored.
            resourcesVersion.getClass();
            tileRequest.version_ = resourcesVersion;
            DeviceConfiguration deviceConfiguration = ((TileState) tileState).deviceConfiguration_;
            // A missing device configuration is sent as the default instance.
            if (deviceConfiguration == null) {
                deviceConfiguration = DeviceConfiguration.DEFAULT_INSTANCE;
            }
            Object proxy = this.config;
            requestBuilder.ensureMutable();
            TileRequest requestMessage = (TileRequest) requestBuilder.message;
            deviceConfiguration.getClass();
            requestMessage.deviceConfiguration_ = deviceConfiguration;
            // This bit is set together with deviceConfiguration_ in the request message.
            requestMessage.bitField0_ |= 1;
            ProtoBase builtRequest = requestBuilder.build();
            RequestParcel requestParcel = new RequestParcel(builtRequest.toByteArray(), 1);
            BinderCallback binderCallback = new BinderCallback();
            ComponentInfo componentInfo = protoTilesRuntime.clientInfo;
            ResponseCallbackStub responseCallbackStub = new ResponseCallbackStub(protoTilesRuntime, binderCallback);
            RemoteProxy remoteProxy = (RemoteProxy) proxy;
            Parcel parcel = remoteProxy.newRequestParcel();
            // Parcel contents are read back in write order: client id, request, then callback
            // binder.
            parcel.writeInt(componentInfo.id);
            ParcelUtils.writeTypedObject(parcel, requestParcel);
            parcel.writeStrongBinder(responseCallbackStub);
            // A one-way transaction with code 3; the reply arrives through responseCallbackStub
            // into binderCallback.
            remoteProxy.transactOneway(3, parcel);
            long timeoutMillis = protoTilesRuntime.getTimeout().toMillis();
            ScheduledExecutorService executor = protoTilesRuntime.executor;
            // After the timeout-guarded reply, ResourceVersionParser builds the response from it,
            // the requested version, the parsed update and the original input.
            return Futures.transform(RenderResult.withTimeout(binderCallback, timeoutMillis, TimeUnit.MILLISECONDS, executor),
                    new ResourceVersionParser(protoTilesRuntime, resourcesVersion, tileUpdate, input), DirectExecutor.INSTANCE);
        }
        // Mode 0: reads the value of the relay callback future.
        RelayCallback relayCallback = (RelayCallback) RenderResult.get((Future) this.pending);
        // With no flag keys there is nothing to fetch.
        if (relayCallback.flagKeys.isEmpty()) {
            return ImmediateFutures.EMPTY;
        }
        Object request = this.request;
        Object config = this.config;
        AppContextHolder appContextHolder = (AppContextHolder) this.cachedResources;
        // Every mode 0 call asks DataStoreFactory for the store; calls with the same config get
        // the same controller back.
        SnapshotFuture storedData = SnapshotFuture.wrap(DataStoreFactory.createDataStore(appContextHolder).getData());
        FilePhenotypeFlag flagSource = (FilePhenotypeFlag) config;
        return Futures.transformAsync(
                SnapshotFuture.wrap(Futures.transform(storedData, new KeyedFunction(flagSource.name, 5), appContextHolder.getExecutor())),
                new ResourceFetchFunction((String) request, flagSource, appContextHolder, relayCallback, 2), appContextHolder.getExecutor());
    }
}
