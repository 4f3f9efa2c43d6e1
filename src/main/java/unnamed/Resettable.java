/*
 * The default release delegates to reset, so an implementer only has to write reset.
 */
package unnamed;

/**
 * A value that can be reset. Kept in a path map (TelemetryRegistry), releasing it resets it.
 */
public interface Resettable extends TrackedNode {
    void reset();

    @Override
    default void release() {
        reset();
    }
}
