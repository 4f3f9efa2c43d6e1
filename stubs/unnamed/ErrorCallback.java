// Stand-in for the RemoteCompose document engine: told of an error of the document shown in a view (kind 2), it
// redraws the view, which then draws nothing while its ErrorHolder holds the error.
package unnamed;

import android.view.View;

public final class ErrorCallback implements Function1 {
    public final View view;
    private final int kind;

    public ErrorCallback(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        view.postInvalidate();
        return NullHandle.INSTANCE;
    }
}
