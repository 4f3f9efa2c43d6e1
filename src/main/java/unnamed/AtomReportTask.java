/*
 * Callable that logs atom 737 with the owner's userId and both stored values, only while
 * hasPendingLog is unset; it sets that flag first, so repeat calls on that owner skip logging.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AtomReportTask implements Callable {
    public final MetricsCollector owner;
    public final int valueA;
    public final int valueB;

    public AtomReportTask(MetricsCollector owner, int valueA, int valueB) {
        this.owner = owner;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public final Object call() {
        MetricsCollector logger = this.owner;
        if (!logger.hasPendingLog) {
            logger.hasPendingLog = true;
            logger.atomWriter.logAtom(737, logger.userId, this.valueA, this.valueB);
        }
        return null;
    }
}
