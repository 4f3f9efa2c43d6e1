/*
 * Names a tile by component and id. toString joins the component's short flattened name and the id
 * with "#"; tile id 3 gives the short name followed by "#3".
 */
package unnamed;

import android.content.ComponentName;

/** The tile that a renderer's events are about: its provider's component and its tile id. */
public final class TileServiceInfo {
    public final ComponentName componentName;
    public final int tileId;

    public TileServiceInfo(ComponentName componentName, int tileId) {
        this.componentName = componentName;
        this.tileId = tileId;
    }

    @Override
    public String toString() {
        return componentName.flattenToShortString() + "#" + tileId;
    }
}
