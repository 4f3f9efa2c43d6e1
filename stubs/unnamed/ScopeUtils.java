// Stand-in for kotlinx.coroutines' CoroutineScope(context) and Job.cancel() as the project calls
// them; hands on to kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class ScopeUtils {
    private ScopeUtils() {}

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Same as createScope. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return createScope(context);
    }

    public static void cancel(CoroutineJob job) {
        Job kotlinJob = job.job();
        kotlinJob.cancel(null);
    }
}
