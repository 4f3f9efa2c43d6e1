/*
 * Maps one list element to a boxed Integer when built with mode 0.
 */
package unnamed;

/**
 * Converts the elements of a repeated enum field of {@link GlobalSettingsProto}, chosen by mode.
 * Mode 0 reads an element as its enum number: the source values of the settings are kept as
 * their numbers, so the number itself is the value.
 */
public final class SettingsListConverter implements ValueConverter {
    /**
     * Fixed at construction; an unknown mode is accepted here and only fails on the first convert.
     */
    private final int mode;

    public SettingsListConverter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object convert(Object from) {
        switch (this.mode) {
            case 0:
                // Any Number works, so a Long 5 gives Integer 5; a non-Number throws
                // ClassCastException and null throws NullPointerException.
                return Integer.valueOf(((Number) from).intValue());
            default:
                throw new IllegalStateException("Unknown converter mode " + this.mode);
        }
    }
}
