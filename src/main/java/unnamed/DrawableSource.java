package unnamed;

/**
 * The source of drawables that a TelemetryRegistry built from Resources hands its work to.
 */
public interface DrawableSource {
}
