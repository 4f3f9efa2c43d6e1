package unnamed;

/**
 * Holds the shared clock state.
 */
public final class ClockRegistry {
    /**
     * One process-wide ClockState, created when the class first loads.
     */
    public static final ClockState clock = new ClockState();
}
