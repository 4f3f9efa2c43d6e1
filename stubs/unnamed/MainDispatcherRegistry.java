// Stand-in for kotlinx.coroutines' Dispatchers.Main on Android (kotlinx-coroutines-android is not
// served): a kotlinx.coroutines dispatcher that posts to the main thread's Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class MainDispatcherRegistry {
    /**
     * Unlike Dispatchers.Main, this offers no immediate variant.
     */
    public static final CoroutineDispatcher mainDispatcher =
            ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private MainDispatcherRegistry() {}
}
