// Stand-in for the AndroidX helper of one TextView that the project keeps in a DelegatingHolder:
// it applies to the view the typeface that an asynchronous font request delivers.
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TextViewHelper {
    /** Weak, so a pending font request does not keep a gone view alive. */
    private final WeakReference<TextView> view;

    public TextViewHelper(TextView view) {
        this.view = new WeakReference<>(view);
    }

    /** Sets the typeface on the view, keeping its style, if the view is still there. */
    public void onTypefaceReceived(Typeface typeface) {
        TextView textView = view.get();
        if (textView != null) {
            Typeface current = textView.getTypeface();
            textView.setTypeface(typeface, current != null ? current.getStyle() : Typeface.NORMAL);
        }
    }
}
