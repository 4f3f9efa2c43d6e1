/*
 * Wraps a label string; toString returns it unchanged, so it prints as the bare name.
 */
package unnamed;

/** The label of a NamedRunnable or NamedExecutorService, shown when debugging. */
public final class TaskName {
    public final String name;

    public TaskName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
