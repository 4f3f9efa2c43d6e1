// Stand-in for the Phenotype client's reader of a call's answer: it takes the finished call of a
// request and gives the value that the caller's future completes with (the call's result), or the
// call's failure.
package unnamed;

public final class ResultLoader {
    public final ClientDelegate client;
    /** The request whose answer this reads. */
    public final ProtoRequest request;

    public ResultLoader(ClientDelegate client, ProtoRequest request) {
        this.client = client;
        this.request = request;
    }

    /** The result of the finished call; throws the call's exception when it failed. */
    public Object load(PendingTask call) throws Exception {
        if (call.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Call for " + request.name + " was canceled");
        }
        Exception failure = call.getException();
        if (failure != null) {
            throw failure;
        }
        return call.getResult();
    }
}
