// Stand-in for the support library's (appcompat's) ActionMenuView, which android-all does not
// hold: a platform ActionMenuView with its presenter.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.MenuPresenter;

public class ActionMenuView extends android.widget.ActionMenuView {
    /** The presenter that shows this view's overflow. */
    public MenuPresenter presenter;

    public ActionMenuView(Context context) {
        this(context, null);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Appcompat makes the presenter lazily in getMenu; this stub makes it at once.
        presenter = new MenuPresenter(this);
    }
}
