/*
 * A function reference around a receiver whose expected type depends on the constructor used, with
 * behaviour chosen by kind. As a one-argument function, kind 0 passes a long to the bridge's
 * deletePaintContextNative. Kind 1 applies a tile response to the requester's renderer config, and
 * any other kind passes a throwable to the error callback. The two-argument constructor sets kind
 * 3 and a timestamp for the observer role, in which accept stores new content on the renderer and
 * calls notifyRetryAll with that timestamp. The byte[] and char[] parameters only select a
 * constructor and are never stored.
 */
package unnamed;

import com.google.rc.Bridge;

public final class TileResponseCallback extends FunctionReferenceBase implements Function1, TileObserver {
    private final int kind;
    /** Observer role: the time stamp of the request whose response the content comes from. */
    private final long timestamp;

    public TileResponseCallback(Object receiver, int kind, byte[] marker) {
        super(receiver, PlTileRequester.class, "onTileResponseReceived", "onTileResponseReceived(Lcom/google/android/clockwork/prototiles/renderer/internal/PlTileResponse;)Lcom/google/android/clockwork/prototiles/renderer/internal/PlTileResponse;");
        this.kind = kind;
        this.timestamp = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            // changed stays true unless the requester already holds resources whose version equals
            // the response's, so a missing bundle counts as a change.
            boolean changed = true;
            if (kind != 1) {
                Throwable error = (Throwable) obj;
                ((ErrorCallback2) this.receiver).invoke(error);
                return NullHandle.INSTANCE;
            }
            TileResponse tileResponse = (TileResponse) obj;
            tileResponse.getClass();
            PlTileRequester plTileRequester = (PlTileRequester) this.receiver;
            RendererConfig rendererConfig = plTileRequester.tileRequester;
            ResourceBundle resourceBundle = plTileRequester.resources;
            if (resourceBundle != null) {
                if (tileResponse.resources.version_.equals(resourceBundle.version_)) {
                    changed = false;
                }
            }
            TileUpdate tileUpdate = tileResponse.tile;
            rendererConfig.applyUpdate(tileUpdate, changed);
            rendererConfig.setSchemaVersion(tileUpdate.getSchemaVersion().major_, tileUpdate.getSchemaVersion().minor_);
            int bits = tileUpdate.bitField0_;
            // The state is pushed to the config only when mask 4 is set in bitField0_.
            if ((bits & 4) != 0) {
                rendererConfig.setState(tileUpdate.getState());
            }
            return tileResponse;
        }
        // For kind 0, obj must be a Number; its value is taken as a long.
        long longValue = ((Number) obj).longValue();
        ((Bridge) this.receiver).deletePaintContextNative(longValue);
        return NullHandle.INSTANCE;
    }

    /**
     * Observer role: the content that a tile source selects becomes the renderer's content, and
     * the renderer's attached views inflate it.
     */
    public TileResponseCallback(TileRendererImpl renderer, long timestamp) {
        super(renderer, TileRendererImpl.class, "onTileContent", "onTileContent(Lunnamed/TileContentSource;Z)V");
        this.kind = 3;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(TileContentSource content, boolean initial) {
        TileRendererImpl renderer = (TileRendererImpl) this.receiver;
        // This is read before tileData is replaced, so the comparison below uses the value from
        // before this content.
        boolean iconReserved = renderer.hasIconReserved();
        renderer.tileData = content;
        // The metadata callback hears of a change only.
        if (renderer.metadataCallback != null && content.isIconReserved() != iconReserved) {
            renderer.metadataCallback.onIconReservedAvailabilityChanged(content.isIconReserved());
        }
        renderer.notifyRetryAll(this.timestamp);
    }

    public TileResponseCallback(Object receiver, int kind) {
        super(receiver, Bridge.class, "deletePaintContext", "deletePaintContext$third_party_java_android_libs_remote_compose_rust_player_no_jni(J)V");
        this.kind = kind;
        this.timestamp = 0;
    }

    public TileResponseCallback(Object receiver, int kind, char[] marker) {
        super(receiver, ErrorCallback2.class, "invoke", "invoke(Ljava/lang/Throwable;)V");
        this.kind = kind;
        this.timestamp = 0;
    }
}
