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
     * Type 1 needs this constructor: a String payload and a CoreDocument.
     */
    public DocumentFactory(CoreDocument coreDocument, String str, int i) {
        type = i;
        document = coreDocument;
        payload = str;
    }

    /**
     * Arguments are stored in the opposite order to the other constructor: obj becomes payload and
     * obj2 becomes document. Type 0 must be built here with a byte[] payload.
     */
    public DocumentFactory(Object obj, Object obj2, int i) {
        type = i;
        payload = obj;
        document = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                AbstractPaintContext abstractPaintContext = (AbstractPaintContext)obj;
                final CoreDocument coreDocument = (CoreDocument)obj2;
                abstractPaintContext.getClass();
                // Density is read from the stored document, not from the document passed in.
                final float density = ((CoreDocument) this.document).density;
                final Bridge instance = Bridge.INSTANCE;
                final long mJniBinding = abstractPaintContext.mJniBinding;
                return instance.newDocumentNative((byte[]) this.payload, mJniBinding, density);
            case 1:
                final AbstractPaintContext abstractPaintContext2 = (AbstractPaintContext)obj;
                final CoreDocument coreDocument2 = (CoreDocument)obj2;
                abstractPaintContext2.getClass();
                long nativeHandle = ((CoreDocument) this.document).nativeHandle;
                Bridge instance2 = Bridge.INSTANCE;
                Object returnObj = instance2.getVariableIdByNameAndTypeNative(nativeHandle, (String) this.payload, 3);
                return returnObj;
            default:
                NullHandle unit = (NullHandle)obj;
                CoroutineContext.Element element = (CoroutineContext.Element)obj2;
                unit.getClass();
                // Post-increment writes to the current slot and then advances. For example, value
                // 2 writes slot 2 and leaves 3. More calls than array slots throw
                // ArrayIndexOutOfBoundsException.
                int valueId = ((IntRef) this.document).value++;
                final int n = valueId;
                ((CoroutineContext[]) this.payload)[n] = element;
                return NullHandle.INSTANCE;
        }
    }
}
