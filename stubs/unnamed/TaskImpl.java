// Stand-in for Play services' task implementation under the name the dispatch code casts to.
package unnamed;

public class TaskImpl extends ResultFuture {
    public TaskImpl() {
    }
}
