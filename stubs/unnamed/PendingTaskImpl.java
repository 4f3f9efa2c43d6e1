// Stand-in for Play services' task implementation under the name a task completion source
// (MessageWriter) creates.
package unnamed;

public final class PendingTaskImpl extends TaskImpl {
    public PendingTaskImpl() {
    }
}
