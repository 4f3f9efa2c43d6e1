package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;
import androidx.wear.ambient.SharedLibraryVersion;

import java.io.IOException;

/**
 * The opcode picks one of several unrelated operations and fixes which types the target and the
 * input must have. A mismatched pair fails with ClassCastException, which is rethrown as is.
 */
public final class SwitchFunction2 implements AsyncTransform {
    private final int opcode;
    public final Object target;

    public SwitchFunction2(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public ListenableResult apply(Object obj) throws IOException {
        try {
            switch (opcode) {
                case 0:
                    {
                        RemoteProxyHandle remoteserviceproxy = (RemoteProxyHandle) obj;
                        int DEFAULT_INDEX = ProtoTilesRuntime.DEFAULT_INDEX;
                        TileProvider prototilesConnectionManager = (TileProvider) this.target;
                        // The callback wraps the target's service. The transaction is one-way, so
                        // no reply is awaited and an already completed null result is returned.
                        ProviderCallback prototilesproviderinfocallback = new ProviderCallback(prototilesConnectionManager.getService(), 1);
                        Parcel parcel = remoteserviceproxy.newRequestParcel();
                        ParcelUtils.write(parcel, prototilesproviderinfocallback);
                        remoteserviceproxy.transactOneway(8, parcel);
                        return ImmediateFutures.NULL;
                    }
                case 1:
                    {
                        RemoteProxyHandle remoteserviceproxy = (RemoteProxyHandle) obj;
                        int DEFAULT_INDEX = ProtoTilesRuntime.DEFAULT_INDEX;
                        TileProvider prototilesConnectionManager = (TileProvider) this.target;
                        ProviderDisconnectCallback prototilesprovidersubscribecallback = new ProviderDisconnectCallback(prototilesConnectionManager.getService(), 1);
                        Parcel parcel = remoteserviceproxy.newRequestParcel();
                        ParcelUtils.write(parcel, prototilesprovidersubscribecallback);
                        remoteserviceproxy.transactOneway(9, parcel);
                        return ImmediateFutures.NULL;
                    }
                case 2:
                    UnaryFunction function1 = (UnaryFunction) this.target;
                    return (ListenableResult) function1.apply(obj);
                case 3:
                    TelemetryRelayApi baninterface = (TelemetryRelayApi) obj;
                    ParamsParcel paramsparcel = (ParamsParcel) this.target;
                    baninterface.logAtom(paramsparcel);
                    return ImmediateFutures.NULL;
                case 4:
                    IBinder binder = (IBinder) obj;
                    int serviceVersion = RelayServiceConnection.serviceVersion;
                    TelemetryRelayApi baninterface2;
                    // A null binder gives a null interface, which is still passed on to the target
                    // transform.
                    if (binder == null) {
                            baninterface2 = null;
                    } else {
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.clockwork.prototiles.renderer.service.RelayService");
                            // A binder in the same process yields its local implementation
                            // directly. Any other binder is reached through a proxy.
                            baninterface2 = queryLocalInterface instanceof TelemetryRelayApi ? (TelemetryRelayApi)queryLocalInterface : new RelayServiceProxy(binder);
                    }
                    AsyncTransform asyncfunction = (AsyncTransform) this.target;
                    return asyncfunction.apply(baninterface2);
                case 5:
                    {
                        RelayCallback pieservicehandle2 = (RelayCallback) obj;
                        SnapshotTarget prototilesrenderer = (SnapshotTarget) this.target;
                        return prototilesrenderer.handle(pieservicehandle2);
                    }
                case 6:
                    {
                        RelayCallback pieservicehandle = (RelayCallback) obj;
                        SnapshotTarget prototilesrenderer = (SnapshotTarget) this.target;
                        return prototilesrenderer.handle(pieservicehandle);
                    }
                case 7:
                    // The input is ignored; the result comes only from the target's future
                    // supplier.
                    Void v = (Void) obj;
                    return RenderResult.fromFuture((ListenableResult) ((TileCacheHolder) this.target).futureSupplier.get());
                case 8:
                    RenderTarget renderholder = (RenderTarget) obj;
                    return ((RenderState) this.target).render();
                case 9:
                    TileStorage filemanagerv3 = (TileStorage) this.target;
                    Uri uri2 = (Uri) RenderResult.unwrap(filemanagerv3.baseUri);
                    // Case 9 writes the input to the base URI, and case 10 reads from the same
                    // URI.
                    filemanagerv3.write(uri2, obj);
                    return ImmediateFutures.NULL;
                case 10:
                    Void v2 = (Void) obj;
                    TileStorage filemanagerv3_2 = (TileStorage) this.target;
                    Uri uri = (Uri) RenderResult.unwrap(filemanagerv3_2.baseUri);
                    return RenderResult.immediate(filemanagerv3_2.read(uri));
                case 11:
                    Uri uri3 = (Uri) obj;
                    Uri uri4 = SharedLibraryVersion.withPathSuffix(uri3, ".bak");
                    TileStorage filemanagerv3_3 = (TileStorage) this.target;
                    try {
                            DeviceStorage imagesourcehandle = filemanagerv3_3.fileSystem;
                            // uri4 is copied over the input URI only when it exists. If it does
                            // not exist, nothing is copied and the result still succeeds.
                            if (imagesourcehandle.exists(uri4)) {
                                    imagesourcehandle.copy(uri4, uri3);
                            }
                    }
                    catch (IOException e) {
                            // A copy failure is returned as a failed result rather than thrown.
                            return RenderResult.immediateFailure(e);
                    }
                    return ImmediateFutures.NULL;
                case 12:
                    TileStorage filemanagerv3_4 = (TileStorage) this.target;
                    Object obj2 = filemanagerv3_4.lock;
                    // The cached value is read under the storage lock, so it matches what was last
                    // published under that lock.
                    synchronized (obj2) {
                            return filemanagerv3_4.cachedValue;
                    }
                case 13:
                    ValueTransform chunk = (ValueTransform) this.target;
                    return RenderResult.immediate(chunk.apply(obj));
                case 14:
                    AmbientModeSupport$AmbientController ambientMode = (AmbientModeSupport$AmbientController) obj;
                    return ((TileController) this.target).stateUpdater.updateState();
                case 15:
                    return ((TileController) this.target).resultSupplier.get();
                default:
                    // Any opcode above 15 treats the target as the primary IOException and the
                    // input as a secondary one. The secondary is attached as suppressed, and the
                    // primary is thrown.
                    IOException iOException = (IOException) obj;
                    Object obj3 = this.target;
                    ((IOException)obj3).addSuppressed(iOException);
                    throw (Throwable) obj3;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from any branch are rethrown unchanged, without wrapping.
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows {@code thrown} without declaring its checked type. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through unchanged.
        throw (T) thrown;
    }
}
