package unnamed;

/** Runnable implementation that allows specifying a label when debugging an execution. */
public abstract class NamedRunnable implements Runnable {

    private final TaskName name;

    public NamedRunnable(String namedTask) {
        this(new TaskName(namedTask));
    }

    public NamedRunnable(TaskName namedTask) {
        this.name = namedTask;
    }

    @Override
    public final String toString() {
        // Adds the identity hash in hex, for example "Upload@1b6d3586", so instances sharing a
        // name stay distinguishable.
        String addr = Integer.toHexString(System.identityHashCode(this));
        return name.name + '@' + addr;
    }
}
