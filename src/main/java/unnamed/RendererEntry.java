package unnamed;

/**
 * A value kept by name in TelemetryRegistry's map (putEntry).
 */
public interface RendererEntry {
}
