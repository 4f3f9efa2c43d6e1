// Stand-in for Play services' pending result of a call (BasePendingResult): waits for the call's
// result; cancel() gives up on it (the client is going away) and wakes any waiter.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BasePendingResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object result;
    private volatile boolean canceled;

    public final void setResult(Object value) {
        if (done.getCount() > 0 && !canceled) {
            result = value;
            done.countDown();
        }
    }

    /** Cancels the pending result. */
    public final void cancel() {
        canceled = true;
        done.countDown();
    }

    public final boolean isCanceled() {
        return canceled;
    }

    public final boolean isReady() {
        return done.getCount() == 0;
    }

    /** The result, or null when canceled or not ready within the time. */
    public final Object await(long time, TimeUnit unit) throws InterruptedException {
        // Here a timeout gives null and an interrupt throws, while Play services' await returns a
        // failed result with a timeout or interrupted status.
        done.await(time, unit);
        return canceled ? null : result;
    }
}
