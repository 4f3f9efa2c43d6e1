/*
 * Settles the sink with a widget provider's reply. handleTransaction reads the three values in the
 * order they were written. If the document is missing it fails the sink; otherwise it builds an
 * RcTileResponse that wraps the document bytes, the title and the pending intents.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Parcel;

/**
 * The callback binder through which a widget provider answers onWidgetRequest. Its transaction 1
 * (the interface token DESCRIPTOR, then the document as a byte array, the title as a string and
 * the pending intents as a Bundle, each possibly null) completes the sink with an RcTileResponse;
 * one without a document fails it.
 */
public final class WidgetRequestCallback extends BinderBase {
    public static final String DESCRIPTOR = "androidx.glance.wear.parcel.IWearWidgetCallback";
    public static final int TRANSACTION_RESPONSE = 1;

    private final ResultSink sink;
    private final ComponentName componentName;

    public WidgetRequestCallback(ResultSink sink, ComponentName componentName) {
        super(DESCRIPTOR);
        this.sink = sink;
        this.componentName = componentName;
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != TRANSACTION_RESPONSE) {
            return false;
        }
        byte[] document = data.createByteArray();
        String title = data.readString();
        // Unparcels the bundle's contents with this class's class loader.
        Bundle pendingIntents = data.readBundle(WidgetRequestCallback.class.getClassLoader());
        // Checked only after all three values are read, so a missing document still leaves the
        // whole parcel consumed.
        if (document == null) {
            sink.setException(new IllegalArgumentException(
                    "Widget provider " + componentName + " sent no document"));
            return true;
        }
        // Only the first answer counts; a later one changes nothing.
        sink.set(new RcTileResponse(
                new RcDocBytes(new DocumentByteString(document)),
                title,
                pendingIntents != null ? pendingIntents : new Bundle()));
        // Reached in both outcomes. A missing bundle has already become an empty one, but the
        // title may still be null.
        return true;
    }
}
