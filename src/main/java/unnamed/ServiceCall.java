/*
 * Lets a caller express one relay-service operation as an object.
 */
package unnamed;

/**
 * One call on the relay service's interface, queued on RelayServiceConnection until the service is
 * bound.
 */
public interface ServiceCall {
    void call(TelemetryRelayApi service);
}
