/*
 * Adapts a task into an AsyncFunction whose errors always come back inside the returned future.
 */
package unnamed;

/**
 * Wraps a task for a TaskRunner, chosen by kind. 5: an AsyncFunction applied to the bound
 * service (a ServiceProxy). What the task throws (a failed transaction, a bad request) becomes the
 * failure of the returned future, not an exception of the caller.
 */
public final class TaskWrapper implements AsyncFunction {
    private final Object task;
    private final int kind;

    public TaskWrapper(Object task, int kind) {
        // Fails fast with NullPointerException on a null task.
        task.getClass();
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final ListenableResult apply(Object input) {
        if (kind != 5) {
            throw new IllegalStateException("TaskWrapper kind " + kind + " has no body here");
        }
        // The cast sits inside the try, so a kind-5 task that is not an AsyncFunction also becomes
        // a failed future; Errors are caught too.
        try {
            return ((AsyncFunction) task).apply(input);
        } catch (Throwable t) {
            return RenderResult.immediateFailure(t);
        }
    }
}
