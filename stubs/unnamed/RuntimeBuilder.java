// Stand-in for the RemoteCompose document engine: what a runtime is built from, as a RemoteComposeView gathers it.
package unnamed;

import android.content.Context;
import android.util.Size;

public final class RuntimeBuilder {
    public final Context context;
    public final float density;
    public final Size size;
    public final ErrorState errorState;
    public final Object fontFamily;
    public final TimeSource timeSource;
    public final Object defaultFontKey;
    public final Object errorCallback;
    public final ImageSource imageSource;
    public final ImageLoader imageLoader;
    public final boolean animationEnabled;
    public final Object renderOptions;
    /** What the document's state is made with: the render options. */
    public final Object stateFactory;
    /** Maps the runtime's results; the render options when they are a Transform, else identity. */
    public final Transform environment;

    public RuntimeBuilder(Context context, float density, Size size, ErrorState errorState, Object fontFamily,
            TimeSource timeSource, Object defaultFontKey, Object errorCallback, ImageSource imageSource,
            ImageLoader imageLoader, boolean animationEnabled, Object renderOptions) {
        this.context = context;
        this.density = density;
        this.size = size;
        this.errorState = errorState;
        this.fontFamily = fontFamily;
        this.timeSource = timeSource;
        this.defaultFontKey = defaultFontKey;
        this.errorCallback = errorCallback;
        this.imageSource = imageSource;
        this.imageLoader = imageLoader;
        this.animationEnabled = animationEnabled;
        this.renderOptions = renderOptions;
        this.stateFactory = renderOptions;
        this.environment = renderOptions instanceof Transform ? (Transform) renderOptions : value -> value;
    }
}
