/*
 * One shared FlagSource whose lambda reads AppContextHolder.appContext each time it is called, not
 * when the class loads.
 */
package unnamed;

import android.content.Context;

/**
 * What the relay reads once it has cached the application context: the process's flag context
 * (AppContextHolder) for that context, made on the first read.
 */
public final class AtomReporter {
    public static final FlagSource flag = () -> AppContextHolder.of((Context) AppContextHolder.appContext.get());

    private AtomReporter() {
    }
}
