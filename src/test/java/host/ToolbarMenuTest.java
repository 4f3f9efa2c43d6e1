/*
 * Checks that running the toolbar's menu rebuild with one controller registered fills the menu
 * with exactly that controller's items. It also checks that the rebuild records those items in
 * providedMenuItems.
 */
package host;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DispatchRunnable;

/** The toolbar's menu rebuild (DispatchRunnable kind 9), which a change of its menu controllers posts. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarMenuTest {
    @Test
    public void addedControllerPutsItsItemsInTheMenu() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        BiConsumer<Menu, MenuInflater> provider = (menu, inflater) -> menu.add(0, 5, 0, "Share");
        // The controller goes straight into the helper's list, so the test runs the rebuild itself
        // on the next line. The second constructor argument is null, and the rebuild has to accept
        // that for the test to pass.
        toolbar.menuHostHelper.controllers.add(new AmbientModeSupport$AmbientController(provider, null));
        // Runs the rebuild synchronously on the test thread.
        new DispatchRunnable(toolbar, 9).run();

        assertEquals(1, toolbar.getMenu().size());
        // Item id 5 is the id the provider lambda chose, which shows that providedMenuItems holds
        // the item the provider added.
        assertEquals(5, ((MenuItem) toolbar.providedMenuItems.get(0)).getItemId());
    }
}
