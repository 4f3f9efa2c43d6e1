// Stand-in for Guava's ListenableFuture under its other kept name (the result type of
// ListeningExecutorService.submit; see ListenableResult).
package unnamed;

public interface ListenableFuture<V> extends ListenableResult<V> {
}
