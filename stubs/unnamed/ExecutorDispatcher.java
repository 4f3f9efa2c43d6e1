// Stand-in for kotlinx.coroutines' Executor.asCoroutineDispatcher() as the project creates it;
// dispatches through kotlinx.coroutines' own dispatcher over the executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Unlike the dispatcher that kotlinx.coroutines itself returns, this stub does not implement
 * Delay, so delays never run on a scheduled executor.
 */
public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
    private final Executor executor;
    private final CoroutineDispatcher dispatcher;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        this.dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void close() {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
