/*
 * Named holder for clock state: a lock object, volatile observer and value fields, and the fixed
 * name "Clock".
 */
package unnamed;

/**
 * State tracking the current clock.
 */
public final class ClockState {
    public final Object lock = new Object();

    public final String name;

    public volatile SystemSupplier observer;

    public volatile Object value;

    public ClockState() {
        this.name = "Clock";
    }
}
