// Stand-in for kotlinx.coroutines' SupervisorJob(): a job whose children fail on their own without
// cancelling it or their siblings; extends kotlinx.coroutines' JobImpl as SupervisorJob does.
package unnamed;

import kotlinx.coroutines.JobImpl;

public final class IndependentJob extends JobImpl {
    public IndependentJob() {
        super(null);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
