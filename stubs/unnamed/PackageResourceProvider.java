// Stand-in for the layout-rendering library (a renderer): resolves resources of a package by name.
package unnamed;

import android.content.res.Resources;

public final class PackageResourceProvider {
    public final String packageName;
    public final Resources resources;
    public final boolean enabled;

    public PackageResourceProvider(String packageName, Resources resources, boolean enabled) {
        this.packageName = packageName;
        this.resources = resources;
        this.enabled = enabled;
    }
}
