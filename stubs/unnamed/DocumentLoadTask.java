// Stand-in for the RemoteCompose document engine: loads the document bytes into the native engine for the paint
// context it runs with; the handle is kept on the document and returned. A document the engine
// refuses is thrown as RcErrorException (ErrorSource.Document) by the native call.
package unnamed;

import com.google.rc.AbstractPaintContext;
import com.google.rc.Bridge;
import com.google.rc.CoreDocument;

import kotlin.jvm.functions.Function2;

public final class DocumentLoadTask implements Function2 {
    public final byte[] bytes;
    public final Object document;
    private final int kind;

    public DocumentLoadTask(byte[] bytes, Object document, int kind) {
        this.bytes = bytes;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object paintContext, Object unused) {
        AbstractPaintContext paint = (AbstractPaintContext) paintContext;
        CoreDocument target = (CoreDocument) this.document;
        long handle = Bridge.INSTANCE.newDocumentNative(bytes, paint.mJniBinding, target.density);
        target.nativeHandle = handle;
        return handle;
    }
}
