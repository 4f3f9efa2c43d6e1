// Stand-in for android.os.flagging.AconfigPackage (API 36; android-all 15 does not hold it): the
// read access to one aconfig flag package. It answers as a device on which no flag package is
// stored until one is put in STORED, so load() fails as it does for an unknown package.
package android.os.flagging;

import java.util.HashMap;
import java.util.Map;

public final class AconfigPackage {
    /** The flag packages stored on the device, by name. */
    private static final Map<String, Map<String, Boolean>> STORED = new HashMap<>();

    private final Map<String, Boolean> flags;

    private AconfigPackage(Map<String, Boolean> flags) {
        this.flags = flags;
    }

    /** Loads the package of that name; throws when the device does not store it. */
    public static AconfigPackage load(String packageName) {
        Map<String, Boolean> flags = STORED.get(packageName);
        if (flags == null) {
            throw new IllegalStateException("aconfig package " + packageName + " not found");
        }
        return new AconfigPackage(flags);
    }

    /** The flag's value, or defaultValue when the package has no such flag. */
    public boolean getBooleanFlagValue(String flagName, boolean defaultValue) {
        Boolean value = flags.get(flagName);
        return value != null ? value : defaultValue;
    }
}
