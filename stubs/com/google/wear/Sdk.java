// Stand-in for the Wear SDK's Sdk: the watch platform's API version (the platform API level of
// Build plus the minor version that the platform's system property holds) and the named version
// codes, WEAR_<release codename>_<minor version>.
package com.google.wear;

import android.os.Build;
import android.os.SystemProperties;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Sdk {
    private Sdk() {}

    /** True when the device's Wear API version is the given one or later. */
    public static boolean isApiVersionAtLeast(WearApiVersion version) {
        WearApiVersion device = new WearApiVersion("DEVICE", Build.VERSION.SDK_INT, VERSION.RELEASE);
        return device.compareTo(version) >= 0;
    }

    /** The device's version on its platform API level. */
    public static final class VERSION {
        /** The minor version; 0 when the platform names none. */
        public static final int RELEASE = readMinorVersion();

        private VERSION() {}

        private static int readMinorVersion() {
            String value = SystemProperties.get("ro.cw_build.platform_qpr.version", "");
            try {
                return value.isEmpty() ? 0 : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** The named versions, by release codename. */
    public static final class VERSION_CODES {
        private static final Pattern NAME = Pattern.compile("WEAR_(\\w+)_(\\d+)");
        private static final Map<String, Integer> API_LEVELS = new HashMap<>();

        static {
            API_LEVELS.put("TIRAMISU", 33);
            API_LEVELS.put("UDC", 34);
            API_LEVELS.put("VIC", 35);
            API_LEVELS.put("BAKLAVA", 36);
            API_LEVELS.put("CINNAMON_BUN", 37);
        }

        private VERSION_CODES() {}

        /** The version of that name, or null when the name or its codename is unknown. */
        public static WearApiVersion lookup(String name) {
            Matcher matcher = NAME.matcher(name);
            if (!matcher.matches()) {
                return null;
            }
            Integer apiLevel = API_LEVELS.get(matcher.group(1));
            if (apiLevel == null) {
                return null;
            }
            return new WearApiVersion(name, apiLevel, Integer.parseInt(matcher.group(2)));
        }
    }
}
