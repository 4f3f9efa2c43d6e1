/*
 * A single-method sink that is told each time an event of a given EventType occurs.
 */
package unnamed;

/** Records that a renderer event happened. */
public interface EventLogger {
    void logEvent(EventType eventType);
}
