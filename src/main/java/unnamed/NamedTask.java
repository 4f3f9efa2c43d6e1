package unnamed;

/**
 * Runnable which can be labelled for easier debugging.
 */
public final class NamedTask extends NamedRunnable {

    private final Runnable task;

    /**
     * Creates a new instance.
     *
     * @param name Name of the task
     * @param task Task to run
     */
    public NamedTask(TaskName name, Runnable task) {
        // This constructor rejects a null task immediately.
        super(name);
        if (task == null) {
            throw new NullPointerException();
        }
        this.task = task;
    }

    /**
     * No null check here, so a null task fails only when run.
     */
    public NamedTask(String name, Runnable task) {
        super(name);
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }
}
