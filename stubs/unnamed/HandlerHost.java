// Stand-in for a Play services API client object (GoogleApi) as listener registration uses it:
// its looper and the API manager it sends requests to.
package unnamed;

import android.os.Looper;

public final class HandlerHost implements ItemSettings {
    public final Looper looper;
    public final HandlerDispatcher dispatcher;

    public HandlerHost(Looper looper, HandlerDispatcher dispatcher) {
        this.looper = looper;
        this.dispatcher = dispatcher;
    }
}
