// Stand-in for the Play services remote call that unregisters a listener. Nothing was registered
// with a service here, so it succeeds at once.
package unnamed;

public final class RemoveFunction implements PairCallback {
    private final int kind;

    public RemoveFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object client, Object completion) {
        // Succeeds at once with true; kind goes unread.
        if (completion instanceof ResultFuture) {
            ((ResultFuture) completion).trySetResult(Boolean.TRUE);
        }
    }
}
