// Stand-in for the Phenotype client's background executor (a listening scheduled executor).
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public interface BackgroundExecutor extends ScheduledExecutorService {
}
