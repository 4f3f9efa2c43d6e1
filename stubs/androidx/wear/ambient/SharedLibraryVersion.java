// Stand-in for the outside class kept under this name (an AndroidX Wear name whose statics hold
// other libraries' helpers): registering a data provider, the animated-image format code, and the
// file-name suffix of a storage URI.
package androidx.wear.ambient;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

public final class SharedLibraryVersion {
    private SharedLibraryVersion() {}

    /** Registers the provider under each of the data types it serves. */
    public static void registerProvider(Object provider, Set types, Map registry) {
        for (Object type : types) {
            registry.put(type, provider);
        }
    }

    /**
     * The code of an animated-image format number: 2 for the undefined format (0), 3 for an
     * animated vector drawable (1), 0 for a number it does not know.
     */
    public static int animatedImageFormatCode(int number) {
        switch (number) {
            case 0:
                return 2;
            case 1:
                return 3;
            default:
                return 0;
        }
    }

    /** The URI with the suffix added to its path, such as a backup file's URI. */
    public static Uri withPathSuffix(Uri uri, String suffix) {
        return uri.buildUpon().path(uri.getPath() + suffix).build();
    }
}
