/*
 * Names the start and end x and y coordinates that a gradient controller addresses.
 */
package unnamed;

public enum GradientPoint {
    START_X,
    START_Y,
    END_X,
    END_Y;

    static {
        CollectionsUtil.entriesOf(values());
    }

    GradientPoint() {
    }
}
