// Stand-in for the layout-rendering library (a renderer): the default action listener, which ignores
// launch actions.
package unnamed;

import android.view.View;

public class NoOpActionListener implements ActionListener {
    @Override
    public void onLaunchAction(View view, String action) {
    }
}
