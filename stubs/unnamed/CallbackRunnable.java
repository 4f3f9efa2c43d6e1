// Stand-in for the AndroidX core runnable that delivers the typeface of a font request to its
// callback on the callback's executor (kind 3: a typeface retrieved).
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class CallbackRunnable implements Runnable {
    private final Object callback;
    private final Typeface typeface;
    private final int kind;

    /**
     * callback is the holder of the font request's receiver: a TextViewHelper or a TextView, or
     * a DelegatingHolder that holds one as its public delegate (taken as Object, so this class
     * does not wait for DelegatingHolder to compile).
     */
    public CallbackRunnable(Object callback, Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Object receiver = unwrap(callback);
        if (receiver instanceof TextViewHelper) {
            ((TextViewHelper) receiver).onTypefaceReceived(typeface);
        } else if (receiver instanceof TextView) {
            ((TextView) receiver).setTypeface(typeface);
        } else {
            throw new IllegalStateException("No typeface receiver in " + callback);
        }
    }

    /** The delegate of a holder with a public field "delegate", else the object itself. */
    private static Object unwrap(Object holder) {
        try {
            return holder.getClass().getField("delegate").get(holder);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return holder;
        }
    }
}
