// Stand-in for Play services' unchecked wrapper of a failed task's exception
// (RuntimeExecutionException), thrown by PendingTask.getResult().
package unnamed;

public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
