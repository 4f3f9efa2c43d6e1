/*
 * Base for version values that each supply an API level and a minor version, giving them one
 * ordering so a device's version can be checked against a required one.
 */
package unnamed;

abstract class ApiLevel implements Comparable {
    public ApiLevel() {
    }

    public ApiLevel(int unused) {
    }

    public abstract int getMinorVersion();

    public abstract int getApiLevel();

    // Orders by API level first, then by minor version.
    public final int compareVersion(ApiLevel other) {
        if (this.getApiLevel() > other.getApiLevel()) {
            return 1;
        } else if (this.getApiLevel() < other.getApiLevel()) {
            return -1;
        }
        // Reached only when API levels are equal; for example 34.1 against 34.0 gives 1.
        if (this.getMinorVersion() == other.getMinorVersion()) {
            return 0;
        } else if (this.getMinorVersion() > other.getMinorVersion()) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public final int compareTo(Object other) {
        // A non-ApiLevel argument makes the cast throw ClassCastException.
        return this.compareVersion((ApiLevel) other);
    }
}
