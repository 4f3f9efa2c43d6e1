/*
 * Parses the fixed string WEAR_CINNAMON_BUN_0 into an API level and a minor version in its
 * constructor; the getters only return the stored values.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WearApiLevel extends ApiLevel {
    private int apiLevel = Integer.MAX_VALUE;
    private int minorVersion = Integer.MAX_VALUE;

    public WearApiLevel() {
        // The input is a constant, so this check and the match check below throw only if that
        // constant is changed to an empty or malformed string.
        if (TextUtils.isEmpty("WEAR_CINNAMON_BUN_0")) {
            throw new IllegalArgumentException("Non-empty version required.");
        }
        // Group 1 is the codename and group 2 the trailing digits; \w also matches underscores,
        // but backtracking leaves CINNAMON_BUN in group 1 because group 2 needs the digits after
        // the last underscore.
        Pattern versionPattern = Pattern.compile("WEAR_(\\w+)_(\\d+)");
        Matcher versionMatcher = versionPattern.matcher("WEAR_CINNAMON_BUN_0");

        if (!versionMatcher.matches()) {
            throw new IllegalArgumentException("Invalid/unrecognized version: " + "WEAR_CINNAMON_BUN_0");
        }
        String codename = versionMatcher.group(1);

        // Map the release codename to its platform API level.
        switch (codename) {
            case "TIRAMISU":
                apiLevel = 33;
                break;
            case "UDC":
                apiLevel = 34;
                break;
            case "VIC":
                apiLevel = 35;
                break;
            case "BAKLAVA":
                apiLevel = 36;
                break;
            // A codename not listed leaves apiLevel at Integer.MAX_VALUE, which compares above
            // every real level.
            case "CINNAMON_BUN":
                apiLevel = 37;
                break;
        }
        // Gives 0 here; a digit run too long for int would throw NumberFormatException.
        this.minorVersion = Integer.parseInt(versionMatcher.group(2));
    }

    @Override
    public final int getMinorVersion() {
        return this.minorVersion;
    }

    @Override
    public final int getApiLevel() {
        return this.apiLevel;
    }
}
