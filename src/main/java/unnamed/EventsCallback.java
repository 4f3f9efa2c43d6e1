/*
 * Accepts a single binder transaction and, when it arrives, completes the given ResultSink with
 * null; neither parcel is read.
 */
package unnamed;

import android.os.Parcel;

/**
 * The callback binder through which a widget provider tells that it has taken the events of an
 * onEvents call: its transaction 1 (the interface token DESCRIPTOR, nothing else) completes the
 * sink with null.
 */
public final class EventsCallback extends BinderBase {
    public static final String DESCRIPTOR = "androidx.glance.wear.parcel.IWearWidgetEventsCallback";
    public static final int TRANSACTION_DONE = 1;

    private final ResultSink sink;

    public EventsCallback(ResultSink sink) {
        super(DESCRIPTOR);
        this.sink = sink;
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Any other code is reported as not handled and leaves the sink untouched.
        if (code != TRANSACTION_DONE) {
            return false;
        }
        // Every transaction 1 calls set(null) again; what a repeated set does is up to ResultSink.
        sink.set(null);
        return true;
    }
}
