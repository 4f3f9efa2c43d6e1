// Stand-in for the RemoteCompose document engine: one touch sent to the document, dispatched by the runtime's
// touch gate (first: the document, second: the runtime's ErrorState). Actions: 0 click (at the
// down position), 1 move, 2 cancel, 3 down, 4 up. A failure is kept in the error state.
package unnamed;

import com.google.rc.CoreDocument;

public final class TouchCommand implements Runnable {
    public final FeatureGate gate;
    public final float x;
    public final float y;
    public final int action;

    public TouchCommand(FeatureGate gate, float x, float y, int action) {
        this.gate = gate;
        this.x = x;
        this.y = y;
        this.action = action;
    }

    @Override
    public void run() {
        CoreDocument document = (CoreDocument) gate.first;
        Object result;
        if (action == 0) {
            synchronized (document) {
                FeatureGate environment = document.nativeEnvironment;
                if (environment == null) {
                    return;
                }
                // PointerEventFunction kind 1 sends the engine's click code.
                result = environment.execute(new PointerEventFunction(x, y, 1));
            }
        } else {
            // TouchHitTester kinds 0 to 3 send down, move, cancel and up.
            int kind;
            switch (action) {
                case 1:
                    kind = 1;
                    break;
                case 2:
                    kind = 2;
                    break;
                case 3:
                    kind = 0;
                    break;
                default:
                    kind = 3;
                    break;
            }
            if (document.nativeEnvironment == null) {
                return;
            }
            result = ((Outcome) new TouchHitTester(document, x, y, kind).invoke(NullHandle.INSTANCE)).value;
        }
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null && gate.second instanceof ErrorHolder) {
            ((ErrorHolder) gate.second).error = error;
        }
    }
}
