/*
 * Lists the platform int32 data source names, each carrying its own constant name as its key.
 */
package unnamed;

/**
 * The platform's int32 data sources that a layout's expressions can read; key is the name an
 * expression's stats record for it (ExpressionStats.names).
 */
public enum PlatformInt32Keys {
    PLATFORM_INT32_COUNT_FRAMES,
    PLATFORM_INT32_COUNT_SECONDS,
    PLATFORM_INT32_VALUE_SELECTOR,
    PLATFORM_INT32_FOR_TESTING,
    PLATFORM_INT32_COUNT_NONCONSECUTIVE,
    PLATFORM_INT32_COUNT_MILLIS;

    public final String key;

    PlatformInt32Keys() {
        // The key equals the constant's name, e.g. PLATFORM_INT32_COUNT_FRAMES has key
        // "PLATFORM_INT32_COUNT_FRAMES".
        this.key = name();
    }
}
