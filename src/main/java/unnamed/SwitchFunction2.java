/*
 * Single AsyncTransform whose behaviour is fixed by an opcode given at construction. apply casts
 * the input and the target to the types that opcode expects and runs one small step: a one-way
 * binder call, a relay call, storage reads and writes, or a delegation to the target. A mismatch
 * between the opcode and the runtime types of target or input surfaces as ClassCastException. Any
 * Throwable, checked or not, leaves apply unchanged through sneakyThrow, so callers can receive
 * checked exceptions other than IOException.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;
import androidx.wear.ambient.SharedLibraryVersion;

import java.io.IOException;

public final class SwitchFunction2 implements AsyncTransform {
    /**
     * Values 0 to 15 select a case; any other value falls to the default branch.
     */
    private final int opcode;
    /**
     * Its expected type depends entirely on the opcode.
     */
    public final Object target;

    public SwitchFunction2(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public ListenableResult apply(Object input) throws IOException {
        try {
            switch (opcode) {
                // A callback wrapping the provider's service is written into a request parcel and
                // sent as one-way transaction 8. No reply is awaited, so the result is an already
                // completed null future.
                case 0:
                    {
                        RemoteProxyHandle proxy = (RemoteProxyHandle) input;
                        int DEFAULT_INDEX = ProtoTilesRuntime.DEFAULT_INDEX;
                        TileProvider provider = (TileProvider) this.target;
                        ProviderCallback callback = new ProviderCallback(provider.getService(), 1);
                        Parcel parcel = proxy.newRequestParcel();
                        ParcelUtils.write(parcel, callback);
                        proxy.transactOneway(8, parcel);
                        return ImmediateFutures.NULL;
                    }
                // Same shape as case 0, but with a disconnect callback and transaction 9.
                case 1:
                    {
                        RemoteProxyHandle proxy = (RemoteProxyHandle) input;
                        int DEFAULT_INDEX = ProtoTilesRuntime.DEFAULT_INDEX;
                        TileProvider provider = (TileProvider) this.target;
                        ProviderDisconnectCallback callback = new ProviderDisconnectCallback(provider.getService(), 1);
                        Parcel parcel = proxy.newRequestParcel();
                        ParcelUtils.write(parcel, callback);
                        proxy.transactOneway(9, parcel);
                        return ImmediateFutures.NULL;
                    }
                // The whole call is delegated, and the target's result must already be a
                // ListenableResult.
                case 2:
                    UnaryFunction function = (UnaryFunction) this.target;
                    return (ListenableResult) function.apply(input);
                // The target parcel is logged through the relay given as input, and an already
                // completed null future is returned.
                case 3:
                    TelemetryRelayApi relay = (TelemetryRelayApi) input;
                    ParamsParcel paramsParcel = (ParamsParcel) this.target;
                    relay.logAtom(paramsParcel);
                    return ImmediateFutures.NULL;
                // The binder is turned into a relay interface before the target transform is
                // applied. A null binder passes null through. A local interface that is a
                // TelemetryRelayApi is used directly, and anything else is wrapped in
                // RelayServiceProxy.
                case 4:
                    IBinder binder = (IBinder) input;
                    int serviceVersion = RelayServiceConnection.serviceVersion;
                    TelemetryRelayApi relayInterface;
                    if (binder == null) {
                            relayInterface = null;
                    } else {
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.clockwork.prototiles.renderer.service.RelayService");
                            relayInterface = queryLocalInterface instanceof TelemetryRelayApi ? (TelemetryRelayApi)queryLocalInterface : new RelayServiceProxy(binder);
                    }
                    AsyncTransform transform = (AsyncTransform) this.target;
                    return transform.apply(relayInterface);
                // Cases 5 and 6 run identical code and hand the callback to the target's handle.
                case 5:
                    {
                        RelayCallback callback = (RelayCallback) input;
                        SnapshotTarget snapshotTarget = (SnapshotTarget) this.target;
                        return snapshotTarget.handle(callback);
                    }
                case 6:
                    {
                        RelayCallback callback = (RelayCallback) input;
                        SnapshotTarget snapshotTarget = (SnapshotTarget) this.target;
                        return snapshotTarget.handle(callback);
                    }
                // The input must be null or Void and is ignored. The holder's supplier is called
                // on every apply, and its future is wrapped.
                case 7:
                    Void v = (Void) input;
                    return RenderResult.fromFuture((ListenableResult) ((TileCacheHolder) this.target).futureSupplier.get());
                case 8:
                    RenderTarget renderTarget = (RenderTarget) input;
                    return ((RenderState) this.target).render();
                // The storage base URI is unwrapped on every call, and the input is written there.
                // Write errors propagate through the outer catch.
                case 9:
                    TileStorage writeStorage = (TileStorage) this.target;
                    Uri writeUri = (Uri) RenderResult.unwrap(writeStorage.baseUri);
                    writeStorage.write(writeUri, input);
                    return ImmediateFutures.NULL;
                // The read runs synchronously, and its value is wrapped in an already completed
                // future.
                case 10:
                    Void unused = (Void) input;
                    TileStorage readStorage = (TileStorage) this.target;
                    Uri readUri = (Uri) RenderResult.unwrap(readStorage.baseUri);
                    return RenderResult.immediate(readStorage.read(readUri));
                case 11:
                    Uri uri = (Uri) input;
                    Uri backupUri = SharedLibraryVersion.withPathSuffix(uri, ".bak");
                    TileStorage restoreStorage = (TileStorage) this.target;
                    // Unlike the other cases, an IOException from exists or copy becomes a failed
                    // future rather than a thrown exception.
                    try {
                            DeviceStorage fileSystem = restoreStorage.fileSystem;
                            // backupUri is copied over the input URI only when it exists. If it does
                            // not exist, nothing is copied and the result still succeeds.
                            if (fileSystem.exists(backupUri)) {
                                    fileSystem.copy(backupUri, uri);
                            }
                    }
                    catch (IOException e) {
                            return RenderResult.immediateFailure(e);
                    }
                    return ImmediateFutures.NULL;
                case 12:
                    TileStorage cacheStorage = (TileStorage) this.target;
                    // Reading under the storage lock keeps this read from interleaving with other
                    // code that holds the same lock.
                    synchronized (cacheStorage.lock) {
                            return cacheStorage.cachedValue;
                    }
                // The synchronous transform is lifted into a completed future, but an exception
                // from apply is thrown rather than returned as a failed future.
                case 13:
                    ValueTransform valueTransform = (ValueTransform) this.target;
                    return RenderResult.immediate(valueTransform.apply(input));
                case 14:
                    AmbientModeSupport$AmbientController ambientMode = (AmbientModeSupport$AmbientController) input;
                    return ((TileController) this.target).stateUpdater.updateState();
                case 15:
                    return ((TileController) this.target).resultSupplier.get();
                // The target is treated as the primary IOException and the input as a secondary
                // one. The input is attached as suppressed, and the target is thrown.
                default:
                    IOException secondary = (IOException) input;
                    Object primary = this.target;
                    ((IOException)primary).addSuppressed(secondary);
                    throw (Throwable) primary;
            }
        } catch (Throwable thrown) {
            // Every Throwable, including IOException and unchecked ones, is rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows {@code thrown} without declaring its checked type. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked. The throw always happens, and the
        // declared return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
