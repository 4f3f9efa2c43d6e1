// Stand-in for Play services' task completion listener (OnCompleteListener).
package unnamed;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
