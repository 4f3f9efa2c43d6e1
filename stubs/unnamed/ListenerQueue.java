// Stand-in for Play services' queue of a task's listeners: listeners wait in it until the task
// completes, then each is called once.
package unnamed;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final Object lock = new Object();
    private final ArrayDeque<CompletionListener> queue = new ArrayDeque<>();
    private boolean flushing;

    public void add(CompletionListener listener) {
        synchronized (lock) {
            queue.add(listener);
        }
    }

    /** Calls, in order, every queued listener if the task is complete; does nothing otherwise. */
    public void flush(PendingTask task) {
        synchronized (lock) {
            if (flushing || !task.isComplete()) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CompletionListener next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
