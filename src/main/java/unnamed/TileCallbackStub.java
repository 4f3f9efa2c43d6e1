/*
 * Settles a BinderCallback with a tile provider's reply as it arrives over binder. BinderBase
 * passes each incoming transaction to handleTransaction, which handles only code 1: it reads a
 * ResponseInput from the parcel, then either completes the callback with it or fails it with an
 * error naming the runtime's component and the expected answer. Subclasses keep this handling and
 * change only the descriptor and the answer word.
 */
package unnamed;

import android.os.Parcel;

/**
 * The callback binder through which a tile provider answers transaction 2 with the tile
 * (TileUpdate bytes).
 * Its transaction 1 (the interface token DESCRIPTOR, then a ResponseInput written as a typed
 * object) completes the callback future with that ResponseInput; one without it fails it.
 * ResponseCallbackStub answers the same way under its own descriptor.
 */
public class TileCallbackStub extends BinderBase {
    public static final String DESCRIPTOR = "androidx.wear.tiles.TileCallback";
    public static final int TRANSACTION_UPDATE = 1;

    private final ProtoTilesRuntime runtime;
    private final BinderCallback callback;
    /** What the provider sends, named in the failure when it sends nothing. */
    private final String answer;

    public TileCallbackStub(ProtoTilesRuntime runtime, BinderCallback callback) {
        this(DESCRIPTOR, "tile", runtime, callback);
    }

    protected TileCallbackStub(String descriptor, String answer, ProtoTilesRuntime runtime,
            BinderCallback callback) {
        super(descriptor);
        this.answer = answer;
        this.runtime = runtime;
        this.callback = callback;
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Returning false reports every other code as not handled here.
        if (code != TRANSACTION_UPDATE) {
            return false;
        }
        ResponseInput input = (ResponseInput) ParcelUtils.read(data, ResponseInput.CREATOR);
        if (input == null) {
            // With the public constructor the answer word is "tile", so the message reads "Tile
            // provider <component> sent no tile".
            callback.setException(new IllegalArgumentException(
                    "Tile provider " + runtime.clientInfo.componentName + " sent no " + answer));
        } else {
            // Only the first answer counts; a later one changes nothing.
            callback.set(input);
        }
        return true;
    }
}
