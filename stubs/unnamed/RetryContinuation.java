// Stand-in for a Play services continuation that makes a call again when it failed in a retryable
// way: the API to call and the request to repeat.
package unnamed;

public final class RetryContinuation {
    public final TaskApi api;
    public final TaskRequest request;

    public RetryContinuation(TaskApi api, TaskRequest request) {
        this.api = api;
        this.request = request;
    }
}
