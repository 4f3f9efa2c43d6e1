// Stand-in for AndroidX appcompat's MenuPopupWindow: the popup list that shows a menu's items.
package unnamed;

import android.content.Context;

public class ItemSource extends PopupView {
    public ItemSource(Context context) {
        super(context);
    }
}
