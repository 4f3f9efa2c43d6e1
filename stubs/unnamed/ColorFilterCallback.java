// Stand-in for the Lottie animation library (an animation renderer): a value callback that gives a fixed colour filter.
package unnamed;

import android.graphics.PorterDuffColorFilter;

public final class ColorFilterCallback {
    public final PorterDuffColorFilter filter;
    private final int kind;

    public ColorFilterCallback(PorterDuffColorFilter filter, int kind) {
        this.filter = filter;
        this.kind = kind;
    }

    public PorterDuffColorFilter getValue() {
        return filter;
    }
}
