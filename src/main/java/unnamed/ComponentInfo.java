/*
 * Immutable record of one rendered tile, built once from a component name, id, kind, container
 * type and retry limit; the short name is flattened in the constructor and reused by toString.
 */
package unnamed;

import android.content.ComponentName;

/** Who a tile renderer renders: the provider's component, the tile id and what kind it is. */
public final class ComponentInfo {
    /** Kind of a ProtoLayout tile provider (bound with BIND_TILE_PROVIDER). */
    public static final int KIND_TILE = 0;
    /** Kind of a RemoteCompose widget provider (bound with BIND_WIDGET_PROVIDER). */
    public static final int KIND_WIDGET = 1;

    public final ComponentName componentName;
    /** The tile's id, as the host gave it. */
    public final int id;
    /** KIND_TILE or KIND_WIDGET. */
    public final int kind;
    /** 0 shows a widget in the layout container with a title, other types in a plain frame. */
    public final int tileType;
    /** The widget container type (the key of WidgetContainerSpec.getSpecFor). */
    public final int containerType;
    /** The component's short flattened name, as logs and per-tile lookups use it. */
    public final String name;
    /**
     * Stored as given; no bound is checked here.
     */
    public final int maxRetries;

    public ComponentInfo(ComponentName componentName, int id, int kind, int containerType, int maxRetries) {
        this.componentName = componentName;
        this.id = id;
        this.kind = kind;
        this.containerType = containerType;
        // tileType is never passed separately: it always equals containerType.
        this.tileType = containerType;
        // A null componentName fails here with NullPointerException, so no instance is built
        // without a name.
        this.name = componentName.flattenToShortString();
        this.maxRetries = maxRetries;
    }

    @Override
    public String toString() {
        // Example: id 3, kind 1 and containerType 0 print as ComponentInfo(name, id=3, kind=1,
        // containerType=0) with the short name first.
        return "ComponentInfo(" + name + ", id=" + id + ", kind=" + kind + ", containerType=" + containerType + ")";
    }
}
