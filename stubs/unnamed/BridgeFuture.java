// Stand-in for the bridge from the Play services tasks library to Guava's ListenableFuture: a
// future that the task's completion listener completes with the task's result or failure.
package unnamed;

public final class BridgeFuture<V> extends SnapshotFuture<V> {
    /** The task whose outcome this future carries. */
    public final Object task;

    public BridgeFuture(Object task) {
        this.task = task;
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
