// Stand-in for kotlinx.coroutines' CoroutineDispatcher as AndroidPaintContext reads
// Dispatchers.Default through it; hands each dispatch on to the real dispatcher.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class WorkDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public WorkDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
