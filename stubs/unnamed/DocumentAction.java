// Stand-in for the RemoteCompose document engine: one engine call on a loaded document, chosen by kind; run by the
// document's environment (FeatureGate.execute) with the paint context and the document. As a
// Function (ResultChain.andThen) it runs itself in that environment after the previous step.
package unnamed;

import com.google.rc.AbstractPaintContext;
import com.google.rc.AccessibilityTraits;
import com.google.rc.Bridge;
import com.google.rc.CoreDocument;
import com.google.rc.RcA11yProvider;
import com.google.rc.RcErrorException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;

public final class DocumentAction implements Function2, Function {
    public static final int PAINT = 10;
    public static final int FINISH_FRAME = 11;
    public static final int INIT = 17;
    public static final int ANIMATION = 18;
    public static final int A11Y_IDS = 20;
    public static final int A11Y_TRAITS = 21;
    public static final int CLICK = 22;

    public final CoreDocument document;
    public final Object argument;
    private final int kind;

    public DocumentAction(CoreDocument document, int kind) {
        this(document, null, kind);
    }

    public DocumentAction(CoreDocument document, Object argument, int kind) {
        this.document = document;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object apply(Object previous) {
        FeatureGate environment = document.nativeEnvironment;
        if (environment == null) {
            return CollectionUtils.failure(new RcErrorException(RcErrorException.ErrorSource.Host,
                    "Document not initialized", null, 4, null));
        }
        return environment.execute(this);
    }

    @Override
    public Object invoke(Object paintContext, Object unused) {
        AbstractPaintContext paint = (AbstractPaintContext) paintContext;
        Bridge bridge = Bridge.INSTANCE;
        long handle = document.nativeHandle;
        switch (kind) {
            case PAINT:
                return bridge.paintDocumentNative(handle, paint.mJniBinding, 0L);
            case FINISH_FRAME:
                bridge.invalidatePaintOperationsNative(paint.mJniBinding);
                return NullHandle.INSTANCE;
            case INIT:
                bridge.initDocumentNative(document, handle, 0L, 0L);
                return NullHandle.INSTANCE;
            case ANIMATION:
                bridge.setAnimationEnabledNative(handle, document.animationEnabled);
                return NullHandle.INSTANCE;
            case A11Y_IDS: {
                int[] ids = bridge.initA11yNative((RcA11yProvider) argument, handle);
                List<Integer> list = new ArrayList<>(ids.length);
                for (int id : ids) {
                    list.add(id);
                }
                return list;
            }
            case A11Y_TRAITS: {
                int id = (Integer) argument;
                AccessibilityTraits traits = bridge.getA11yTraitsForComponentNative(handle, id);
                if (traits == null) {
                    return CollectionUtils.failure(new RcErrorException(RcErrorException.ErrorSource.Host,
                            "No accessibility node " + id, null, 4, null));
                }
                return traits;
            }
            case CLICK:
                bridge.performClickNative(handle, (Integer) argument, "click");
                return NullHandle.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown document action " + kind);
        }
    }
}
