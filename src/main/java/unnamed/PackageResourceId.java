/*
 * Value pair naming a raw resource by owning package and resource id.
 */
package unnamed;

/**
 * Names a raw resource of a tile provider's package: the request handed to RawAssetLoader, which
 * opens the resource of its loader's package.
 */
public final class PackageResourceId {
    public final String packageName;
    public final int resourceId;

    public PackageResourceId(String packageName, int resourceId) {
        this.packageName = packageName;
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        // Example: package "a.b" and id 7 print as "a.b/7".
        return packageName + "/" + resourceId;
    }
}
