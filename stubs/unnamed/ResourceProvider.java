// Stand-in for the layout-rendering library (a renderer): resolves Android resources, from Resources or
// from a Context.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceProvider {
    public final Resources resources;
    public final boolean enabled;

    public ResourceProvider(Resources resources, boolean enabled) {
        this.resources = resources;
        this.enabled = enabled;
    }

    public ResourceProvider(Context context, boolean enabled) {
        this(context.getResources(), enabled);
    }
}
