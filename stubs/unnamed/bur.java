// Stand-in for Guava's ListeningScheduledExecutorService (kept under its short name): a listening
// executor that also schedules. DecoratedScheduledExecutor implements it.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public interface bur extends Executor2, ScheduledExecutorService {
}
