// Stand-in for Guava's ListeningScheduledExecutorService: a listening executor that also
// schedules. DecoratedScheduledExecutor implements it.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Unlike Guava's, its schedule methods return plain ScheduledFutures, not listenable ones.
 */
public interface ListeningScheduledExecutorService extends ListeningExecutorService, ScheduledExecutorService {
}
