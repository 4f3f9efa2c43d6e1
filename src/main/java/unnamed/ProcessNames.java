/*
 * Process-wide slot for the process name, empty (null) until something stores it.
 */
package unnamed;

/**
 * The process name, cached once it is known (Application.getProcessName); null until then.
 */
public final class ProcessNames {
    /**
     * Volatile, so a value written on one thread is seen by readers on others.
     */
    public static volatile String processName;

    private ProcessNames() {
    }
}
