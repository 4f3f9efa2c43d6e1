// Stand-in for AndroidX Security's signature verifier of calling apps (AppSignatureVerifier), kept
// under this name: the allowed certificate digests by permission and package, and a cache of the
// results.
package unnamed;

import android.content.Context;

import java.util.Map;

public class PackageSignatureVerifier {
    public final Context context;
    /** Permission to (package, or "all-packages", to its allowed SHA-256 certificate digests). */
    public final Map permissionMap;
    public final BoundedCache cache;

    public PackageSignatureVerifier(Context context, Map permissionMap, BoundedCache cache) {
        this.context = context;
        this.permissionMap = permissionMap;
        this.cache = cache;
    }
}
