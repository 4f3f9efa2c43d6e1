/*
 * Supplies the long flag as a FlagSource that builds a DefaultLongFlag on every read and returns
 * its default.
 */
package unnamed;

/**
 * The relay's long flag. No flag service answers on this device, so it reads the flag's default
 * (DefaultLongFlag).
 */
public final class FlagLongRegistry {
    public static final FlagSource longFlags = () -> new DefaultLongFlag(null).getDefault();

    private FlagLongRegistry() {
    }
}
