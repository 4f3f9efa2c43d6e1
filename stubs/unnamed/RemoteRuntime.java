// Stand-in for the RemoteCompose document engine: the runtime of one RemoteComposeView: the document, the paint
// context it is painted with, its state (Ready, Active after a load, Error, Released) and the gate
// that runs touch commands against the document.
package unnamed;

import com.google.rc.AbstractPaintContext;
import com.google.rc.Bridge;
import com.google.rc.CoreDocument;

public final class RemoteRuntime {
    public final CoreDocument document;
    public final AbstractPaintContext paintContext;
    public final ErrorState errorState;
    public final Transform environment;
    public final DocumentHolder documentHolder = new DocumentHolder();
    /** The document's native state handles. */
    public final Object resourceStore;
    /** first: the document, second: the error state; target: the gate that runs the commands. */
    public final FeatureGate touchGate;
    public volatile RuntimeState state = RuntimeState.Ready;

    public RemoteRuntime(CoreDocument document, AbstractPaintContext paintContext, ErrorState errorState, Transform environment) {
        this.document = document;
        this.paintContext = paintContext;
        this.errorState = errorState;
        this.environment = environment;
        this.resourceStore = document.stateStore;
        this.touchGate = new FeatureGate(document, errorState);
        this.touchGate.target = new FeatureGate(null, null);
    }

    public void setState(RuntimeState state) {
        this.state = state;
    }

    /** Publishes the document, loaded or not. */
    public void initialize() {
        documentHolder.value = document;
    }

    /** Before a frame: a released runtime has nothing to paint. */
    public void prepare() {
        if (state == RuntimeState.Released) {
            throw new IllegalStateException("Runtime was released");
        }
    }

    /** After a failed frame (the error is in errorState): the runtime stops painting. */
    public void handleError() {
        if (state == RuntimeState.Active) {
            state = RuntimeState.Error;
        }
    }

    /** Frees the native document; the runtime cannot be used afterwards. */
    public void release() {
        synchronized (document) {
            long handle = document.nativeHandle;
            if (handle != 0L) {
                document.nativeHandle = 0L;
                Bridge.INSTANCE.deleteDocumentNative(handle);
            }
        }
        state = RuntimeState.Released;
    }
}
