// Stand-in for kotlinx.coroutines' Dispatchers.Default as AndroidPaintContext reads it.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    public static final WorkDispatcher defaultDispatcher = new WorkDispatcher(Dispatchers.getDefault());

    private DispatcherRegistry() {}
}
