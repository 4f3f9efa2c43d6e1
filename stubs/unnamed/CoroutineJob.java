// Stand-in for kotlinx.coroutines' Job as ProtoTilesJobReceiverImpl keeps its running jobs (the
// launched Task).
package unnamed;

public interface CoroutineJob {
    boolean isActive();

    /** The kotlinx.coroutines job itself. */
    kotlinx.coroutines.Job job();
}
