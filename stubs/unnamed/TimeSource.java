// Stand-in for the RemoteCompose document engine: the document's clock.
package unnamed;

public final class TimeSource {
    public TimeSource() {
    }

    /** Wall time in milliseconds. */
    public Long now() {
        return System.currentTimeMillis();
    }

    /** Monotonic time in nanoseconds, for animation. */
    public long nanoTime() {
        return System.nanoTime();
    }
}
