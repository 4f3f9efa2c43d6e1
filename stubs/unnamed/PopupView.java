// Stand-in for AndroidX appcompat's ListPopupWindow: a list of an adapter's items shown in a
// PopupWindow below an anchor view, with the members that the project calls.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class PopupView {
    private final Context context;
    /** The window that shows the list. */
    public final PopupWindow popup;
    /** The list, made on the first show. */
    public ToolbarView dropDownList;
    private ListAdapter adapter;
    private View anchor;

    public PopupView(Context context) {
        this.context = context;
        this.popup = new PopupWindow(context);
        // Here the popup is focusable as soon as it is built; ListPopupWindow leaves it
        // unfocusable until setModal(true).
        popup.setFocusable(true);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (dropDownList != null) {
            dropDownList.setAdapter(adapter);
        }
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    /** Shows the list below the anchor, or updates it when shown already. */
    public void show() {
        if (dropDownList == null) {
            dropDownList = new ToolbarView(context);
            dropDownList.setAdapter(adapter);
            popup.setContentView(dropDownList);
        }
        int width = anchor != null ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (popup.isShowing()) {
            popup.update(anchor, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (anchor != null) {
            popup.setWidth(width);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        popup.dismiss();
    }

    /** Drops the list's checked items and lays it out anew. */
    public void clearListSelection() {
        ToolbarView list = dropDownList;
        if (list != null) {
            // This clears the list's checked items, while ListPopupWindow only hides the list's
            // selection highlight and then requests a new layout.
            list.clearChoices();
            list.requestLayout();
        }
    }
}
