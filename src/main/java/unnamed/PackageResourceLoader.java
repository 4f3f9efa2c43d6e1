/*
 * Bundles the package manager, the provider's package name and a parser for loading raw resources
 * of one provider package. The static CACHE is shared across every instance.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads raw resources (Lottie assets) of a tile provider's package and parses them with the given
 * parser (RawAssetLoader does the reading).
 */
public final class PackageResourceLoader extends BaseResourceLoader {
    /**
     * Results loaded from providers' packages, shared by all tiles. Cleared when the renderer
     * resets (a configuration change can select other resources).
     */
    public static final Map CACHE = new ConcurrentHashMap();

    public final PackageManager packageManager;
    public final String packageName;
    /**
     * May be null: ProtoTilesManagerImpl.createEntry builds this loader with a null parser.
     */
    public final ResponseParser parser;

    public PackageResourceLoader(PackageManager packageManager, String packageName, ResponseParser parser) {
        this.packageManager = packageManager;
        this.packageName = packageName;
        this.parser = parser;
    }
}
