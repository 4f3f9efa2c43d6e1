/*
 * Implementations free what they hold in release, which takes no arguments and returns nothing.
 */
package unnamed;

/**
 * A value kept under a path in TelemetryRegistry's path map; it is released when it is replaced,
 * removed or cleared.
 */
public interface TrackedNode {
    void release();
}
