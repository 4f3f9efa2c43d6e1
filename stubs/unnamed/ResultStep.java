// Stand-in for the RemoteCompose document engine: one step of a frame or of a lookup, chosen by kind: 8 makes a
// canvas on the bitmap a MutableHolder holds; 10 paints the document and 11 ends its frame (both
// return an Outcome of the engine's raw result).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.rc.CoreDocument;

public final class ResultStep implements Function1 {
    public final Object target;
    private final int kind;

    public ResultStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8:
                return new Canvas((Bitmap) ((MutableHolder) target).value);
            case 10:
                return new Outcome(((CoreDocument) target).paint());
            case 11:
                return new Outcome(((CoreDocument) target).finishFrame());
            default:
                throw new IllegalArgumentException("Unknown result step " + kind);
        }
    }
}
