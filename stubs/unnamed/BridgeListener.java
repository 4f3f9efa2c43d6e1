// Stand-in for Play services' bridge from a task to a future: completes the future as the task
// completed.
package unnamed;

public final class BridgeListener implements CompletionListener {
    private final BridgeFuture future;

    public BridgeListener(BridgeFuture future) {
        this.future = future;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (task.isCanceled()) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.set(task.getResult());
        } else {
            future.setException(task.getException());
        }
    }
}
