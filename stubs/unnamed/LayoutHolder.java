// Stand-in for the AndroidX holder of a parent ViewGroup with the layout parameters and option
// that a child is to be added with.
package unnamed;

import android.view.ViewGroup;

public final class LayoutHolder {
    public final ViewGroup parent;
    public final ViewGroup.LayoutParams layoutParams;
    /** The layout option (a LayoutOption; taken as Object so this class stands on its own). */
    public final Object option;

    private LayoutHolder(ViewGroup parent, ViewGroup.LayoutParams layoutParams, Object option) {
        this.parent = parent;
        this.layoutParams = layoutParams;
        this.option = option;
    }

    public static LayoutHolder create(ViewGroup parent, ViewGroup.LayoutParams layoutParams,
            Object option) {
        return new LayoutHolder(parent, layoutParams, option);
    }
}
