package unnamed;

/**
 * The listener type of the flag-update callback that TelemetryRegistry.registerCallback registers
 * with the service; its class names the listener and keys it per process.
 */
public abstract class AmbientCallback {
}
