/*
 * Packs three two-argument callbacks into one Function2, selected by the type fixed at
 * construction. Type 0 creates a native document from a byte payload, using the context's JNI
 * binding and the stored document's density. Type 1 looks up a variable id by name in the stored
 * document. Any other type writes each incoming coroutine context element into a shared array at
 * the next index taken from a counter.
 */
package unnamed;

import com.google.rc.AbstractPaintContext;
import com.google.rc.Bridge;
import com.google.rc.CoreDocument;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DocumentFactory implements Function2 {
    public final Object document;
    public final Object payload;
    private final int type;

    /**
     * Stores a String payload, which is what type 1 casts it to.
     */
    public DocumentFactory(CoreDocument document, String payload, int type) {
        this.type = type;
        this.document = document;
        this.payload = payload;
    }

    /**
     * Arguments come in the opposite order to the other constructor: payload first, then
     * document. Type 0 must be built here with a byte[] payload.
     */
    public DocumentFactory(Object payload, Object document, int type) {
        this.type = type;
        this.payload = payload;
        this.document = document;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                AbstractPaintContext abstractPaintContext = (AbstractPaintContext)obj;
                final CoreDocument coreDocument = (CoreDocument)obj2;
                // getClass serves only as a null check, so a null context throws here before any
                // native call.
                abstractPaintContext.getClass();
                // The density comes from the document held by this factory, not from the second
                // argument.
                final float density = ((CoreDocument) this.document).density;
                final long mJniBinding = abstractPaintContext.mJniBinding;
                return Bridge.INSTANCE.newDocumentNative((byte[]) this.payload, mJniBinding, density);
            case 1:
                final AbstractPaintContext abstractPaintContext2 = (AbstractPaintContext)obj;
                final CoreDocument coreDocument2 = (CoreDocument)obj2;
                abstractPaintContext2.getClass();
                long nativeHandle = ((CoreDocument) this.document).nativeHandle;
                return Bridge.INSTANCE.getVariableIdByNameAndTypeNative(nativeHandle, (String) this.payload, 3);
            default:
                NullHandle unit = (NullHandle)obj;
                CoroutineContext.Element element = (CoroutineContext.Element)obj2;
                unit.getClass();
                // Post-increment reads the current index and then advances the shared counter, so
                // successive calls fill slots 0, 1, 2 in order; more calls than the array length
                // throw ArrayIndexOutOfBoundsException.
                int valueId = ((IntRef) this.document).value++;
                ((CoroutineContext[]) this.payload)[valueId] = element;
                return NullHandle.INSTANCE;
        }
    }
}
