/*
 * Fixes the descriptor and the label "resources" for a TileCallbackStub. The runtime and the
 * callback pass straight through to the base class.
 */
package unnamed;

/**
 * The callback binder through which a tile provider answers transaction 3 with the resources
 * (ResourceBundle bytes): a TileCallbackStub under the resources callback's descriptor.
 */
public final class ResponseCallbackStub extends TileCallbackStub {
    public static final String DESCRIPTOR = "androidx.wear.tiles.ResourcesCallback";

    public ResponseCallbackStub(ProtoTilesRuntime runtime, BinderCallback callback) {
        super(DESCRIPTOR, "resources", runtime, callback);
    }
}
