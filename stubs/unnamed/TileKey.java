// Stand-in for AndroidX Glance Wear's widget id (a namespace and a number), kept under this name.
package unnamed;

public final class TileKey {
    public final String idNamespace;
    public final int id;

    public TileKey(String idNamespace, int id) {
        this.idNamespace = idNamespace;
        this.id = id;
    }
}
