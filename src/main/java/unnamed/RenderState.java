/*
 * One method that starts a render and returns its pending result.
 */
package unnamed;

/**
 * Something that renders on request and completes the returned result when done (SwitchFunction2 8).
 */
public interface RenderState {
    ListenableResult render();
}
