// Stand-in for the Play services remote call that registers a flag-update listener with the
// Phenotype service under a key. The service is not on this device: the call fails with "API not
// available" on the task it is given.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class RegisterFunction implements PairCallback {
    public final String key;
    public final Object listenerHolder;
    private final int kind;

    public RegisterFunction(String key, Object listenerHolder, int kind) {
        this.key = key;
        this.listenerHolder = listenerHolder;
        this.kind = kind;
    }

    @Override
    public void accept(Object client, Object completion) {
        ServiceException unavailable = new ServiceException(
                new Status(Status.API_NOT_CONNECTED, "Phenotype API unavailable: " + key));
        // Always fails, never registering the listener as the real call does; listenerHolder and
        // kind go unread.
        if (completion instanceof ResultFuture) {
            ((ResultFuture) completion).trySetException(unavailable);
            return;
        }
        throw new IllegalStateException(unavailable);
    }
}
