// Stand-in for AndroidX viewpager's ViewPager: the member that the project calls (setScrollState)
// and the listeners that it tells.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Told of each change of the scroll state. */
    public interface OnPageChangeListener {
        /**
         * The AndroidX listener also has onPageScrolled and onPageSelected; this stub's holds only
         * this callback.
         */
        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int scrollState = SCROLL_STATE_IDLE;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getScrollState() {
        return scrollState;
    }

    /** Sets the scroll state and tells the listeners when it changes. */
    public void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
