// Stand-in for the support library's (appcompat's) Toolbar, which android-all does not hold: a
// bar whose menu lives in an action menu view, with the members that the project calls.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.MenuHolder;

public class Toolbar extends LinearLayout {
    /** The menu view, made on first use of the menu. */
    public ActionMenuView menuView;
    /** The items that the menu providers added on the last menu rebuild. */
    public ArrayList providedMenuItems = new ArrayList();
    /** The menu providers; a change of them posts the menu rebuild. */
    public final MenuHolder menuHostHelper = new MenuHolder(this::postMenuRebuild);
    private Runnable menuRebuild;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Appcompat's Toolbar is a ViewGroup with its own layout; this stub just lines its
        // children up in a horizontal row.
        setOrientation(HORIZONTAL);
    }

    /** Sets the action that rebuilds the menu from the providers' items. */
    public void setMenuRebuild(Runnable rebuild) {
        menuRebuild = rebuild;
    }

    private void postMenuRebuild() {
        if (menuRebuild != null) {
            removeCallbacks(menuRebuild);
            post(menuRebuild);
        }
    }

    /** The menu, making the menu view first if needed. */
    public Menu getMenu() {
        if (menuView == null) {
            menuView = new ActionMenuView(getContext());
            addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return menuView.getMenu();
    }

    /** The inflater for the menu providers. */
    public MenuInflater getMenuInflater() {
        // Appcompat returns a SupportMenuInflater here; this stub returns a new platform
        // MenuInflater on each call.
        return new MenuInflater(getContext());
    }

    /** A snapshot of the menu's items, in menu order. */
    public ArrayList getCurrentMenuItems() {
        Menu menu = getMenu();
        ArrayList items = new ArrayList(menu.size());
        for (int index = 0; index < menu.size(); index++) {
            items.add(menu.getItem(index));
        }
        return items;
    }
}
