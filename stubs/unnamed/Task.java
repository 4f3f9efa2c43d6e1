// Stand-in for kotlinx.coroutines' Job as FlowUtils.launch returns it to the project: hands on to
// the launched kotlinx.coroutines job.
package unnamed;

import kotlinx.coroutines.Job;

public final class Task implements CoroutineJob {
    private final Job job;

    public Task(Job job) {
        this.job = job;
    }

    @Override
    public Job job() {
        return job;
    }

    @Override
    public boolean isActive() {
        return job.isActive();
    }

    /** Runs handler with the job's failure cause (null when it completed) once the job is done. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onCompletion(kotlin.jvm.functions.Function1 handler) {
        job.invokeOnCompletion(handler);
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
