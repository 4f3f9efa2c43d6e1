/*
 * A ResourceRequester whose get both refreshes and reports the host state. Only kind 1 is handled.
 * get reads the state from the renderer's relay binding when that binding is a LifecycleAccess,
 * posts an invalidate to the widget host view if one exists, and returns the latest state it has
 * seen.
 */
package unnamed;

import android.content.Context;

/**
 * A widget's observer of the shared host state (kind 1): when the state changes, the widget's view
 * is repainted so that the document reads the new values. get() returns the state it saw.
 */
public final class TouchCallback implements ResourceRequester {
    private final WidgetRenderer renderer;
    private final Context context;
    private final int kind;
    private PlayerStateMap lastState;

    public TouchCallback(WidgetRenderer renderer, Context context, int kind) {
        this.renderer = renderer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind != 1) {
            throw new IllegalStateException("Unknown TouchCallback kind " + this.kind);
        }
        Channel channel = this.renderer.relayBinding;
        // If the binding is not a LifecycleAccess, lastState keeps its earlier value, which is
        // null until the first successful read.
        if (channel instanceof LifecycleAccess) {
            this.lastState = ((LifecycleAccess) channel).getState();
        }
        RemoteComposeView view = this.renderer.widgetHost;
        if (view != null) {
            // postInvalidate may be called from any thread, so get does not have to run on the UI
            // thread.
            view.postInvalidate();
        }
        return this.lastState;
    }
}
