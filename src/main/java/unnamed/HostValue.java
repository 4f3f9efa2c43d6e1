/*
 * Contract for named entries that write an untyped value into a TelemetryRegistry.
 */
package unnamed;

public interface HostValue {
  void applyTo(TelemetryRegistry registry, Object value);
}
