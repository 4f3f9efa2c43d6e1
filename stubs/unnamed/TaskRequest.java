// Stand-in for a retryable Play services call request: the argument the call is made with.
package unnamed;

public final class TaskRequest {
    public final Object argument;

    public TaskRequest(Object argument) {
        this.argument = argument;
    }
}
