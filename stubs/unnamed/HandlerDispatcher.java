// Stand-in for Play services' API manager: its handler, the counter of its requests and the
// connections per API key. No services run here, so requests that reach the handler are only
// logged and stay unanswered.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class HandlerDispatcher {
    public final Handler handler;
    public final AtomicInteger counter = new AtomicInteger();
    public final Map connections = new ConcurrentHashMap();

    public HandlerDispatcher(Looper looper) {
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                Log.w("GoogleApiManager", "Play services are not available; request " + msg.what + " dropped.");
            }
        };
    }
}
