// Stand-in for AndroidX appcompat's MenuBuilder as a cascading popup passes it on: the menu whose
// items a popup shows, here a platform Menu.
package unnamed;

import android.view.Menu;

public class ItemHolder {
    public final Menu menu;

    public ItemHolder(Menu menu) {
        this.menu = menu;
    }
}
