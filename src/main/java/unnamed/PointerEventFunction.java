/*
 * Sends one pointer event at a fixed position to a native document, with the event kind chosen by
 * the type given at construction. The paint context argument is only null-checked, the document
 * supplies the native handle, and the current uptime in milliseconds goes along as the event time.
 * Every branch returns the unit value, so callers get nothing back from the native call.
 */
package unnamed;

import android.os.SystemClock;

import com.google.rc.AbstractPaintContext;
import com.google.rc.Bridge;
import com.google.rc.CoreDocument;

import kotlin.jvm.functions.Function2;

public final class PointerEventFunction implements Function2 {
    public final float touchX;
    public final float touchY;
    /**
     * Chooses the integer code passed to the native call: types 0, 1, 2 and 3 send 3, 0, 4 and 2,
     * and any other type sends 1.
     */
    private final int type;

    public PointerEventFunction(float touchX, float touchY, int type) {
        this.type = type;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public final Object invoke(Object paintContext, Object document) {
        switch (this.type) {
            case 0:
                AbstractPaintContext abstractPaintContext = (AbstractPaintContext)paintContext;
                final CoreDocument coreDocument = (CoreDocument)document;
                // getClass throws NullPointerException for a null paint context before the native
                // call is made.
                abstractPaintContext.getClass();
                // Uptime is read when invoke runs, not when this object was built, so delayed
                // execution stamps the later time.
                Bridge.INSTANCE.onDocumentPointerEventNative(coreDocument.nativeHandle, 3, touchX, touchY, SystemClock.uptimeMillis());
                break;
            case 1:
                AbstractPaintContext abstractPaintContext2 = (AbstractPaintContext)paintContext;
                final CoreDocument coreDocument2 = (CoreDocument)document;
                abstractPaintContext2.getClass();
                Bridge.INSTANCE.onDocumentPointerEventNative(coreDocument2.nativeHandle, 0, touchX, touchY, SystemClock.uptimeMillis());
                break;
            case 2:
                AbstractPaintContext abstractPaintContext3 = (AbstractPaintContext)paintContext;
                final CoreDocument coreDocument3 = (CoreDocument)document;
                abstractPaintContext3.getClass();
                Bridge.INSTANCE.onDocumentPointerEventNative(coreDocument3.nativeHandle, 4, touchX, touchY, SystemClock.uptimeMillis());
                break;
            case 3:
                AbstractPaintContext abstractPaintContext4 = (AbstractPaintContext)paintContext;
                final CoreDocument coreDocument4 = (CoreDocument)document;
                abstractPaintContext4.getClass();
                Bridge.INSTANCE.onDocumentPointerEventNative(coreDocument4.nativeHandle, 2, touchX, touchY, SystemClock.uptimeMillis());
                break;
            default:
                AbstractPaintContext abstractPaintContext5 = (AbstractPaintContext)paintContext;
                final CoreDocument coreDocument5 = (CoreDocument)document;
                abstractPaintContext5.getClass();
                Bridge.INSTANCE.onDocumentPointerEventNative(coreDocument5.nativeHandle, 1, touchX, touchY, SystemClock.uptimeMillis());
                break;
        }
        return NullHandle.INSTANCE;
    }
}
