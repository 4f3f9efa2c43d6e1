/*
 * Two entry points a controller exposes: immediate application and deferred scheduled work.
 */
package unnamed;

/**
 * A controller whose settings are applied at once (TaskRunnable 1) or whose scheduled work is run
 * when its posted runnable comes up (DispatchRunnable 18).
 */
public interface SettingsController {
    void apply();

    void runScheduled();
}
