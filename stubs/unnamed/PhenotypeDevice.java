// Stand-in for the Phenotype client's device facts: the client version, the URI of the flag
// overrides in force (none here), and the config package name of a module of this app.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class PhenotypeDevice {
    public static final int version = 1;
    /** Set when flag overrides are in force for the process. */
    public static volatile Uri overrideUri;

    private PhenotypeDevice() {}

    public static Uri getOverrideUri() {
        return overrideUri;
    }

    /** The config package of a module: the app's package name, then '#' and the module's name. */
    public static String resolveConfigPackage(Context context, String module) {
        return context.getPackageName() + "#" + module;
    }
}
