// Stand-in for Play services' asynchronous task (com.google.android.gms.tasks.Task): the result
// or failure of a call, with completion listeners.
package unnamed;

import java.util.concurrent.Executor;

public abstract class PendingTask {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result; throws TaskExecutionException when the task failed. */
    public abstract Object getResult();

    /** The failure, or null while running or after success. */
    public abstract Exception getException();

    /** Calls the listener on the executor once the task is complete (at once if it is). */
    public abstract PendingTask addOnCompleteListener(Executor executor, CompletionListener listener);
}
