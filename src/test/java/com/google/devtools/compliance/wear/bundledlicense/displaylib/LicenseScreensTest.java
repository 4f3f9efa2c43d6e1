/*
 * Robolectric tests of the licence menu and display activities. The first test builds the menu,
 * reads every row's title, and checks their count and order. It then clicks a row and builds the
 * display activity from the intent that started, checking its title and reflowed text. The second
 * test starts the display without an intent, and the third swaps in an application whose raw
 * resources hold a malformed metadata line.
 */
package com.google.devtools.compliance.wear.bundledlicense.displaylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.wearable.protolayout.renderer.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LicenseScreensTest {

    @Test
    public void menuListsSortedEntriesAndATapShowsThatText() {
        // setup drives the activity through create, start and resume, so the list is filled before
        // it is read.
        WearLicenseMenuActivityLite menu =
                Robolectric.buildActivity(WearLicenseMenuActivityLite.class).setup().get();
        ViewGroup list = menu.findViewById(R.id.license_list);

        // Titles are read from each row's license_index_text view in child order, which is the
        // order shown on screen.
        String[] titles = new String[list.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) list.getChildAt(i).findViewById(R.id.license_index_text))
                    .getText().toString();
        }
        // Five rows are expected; indices 0, 1, 2 and 4 are checked by title.
        assertEquals(5, titles.length);
        assertEquals("JetBrains Java Annotations", titles[0]);
        assertEquals("Kotlin Standard Library", titles[1]);
        assertEquals("kotlinx.coroutines", titles[2]);
        assertEquals("Wire Runtime", titles[4]);

        // Clicks the third row; shadowOf records the intent it starts instead of launching the
        // activity.
        list.getChildAt(2).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(WearLicenseDisplayActivity.class.getName(), started.getComponent().getClassName());

        // Built from that recorded intent, so whatever the click put into it decides the title and
        // the text.
        WearLicenseDisplayActivity display =
                Robolectric.buildActivity(WearLicenseDisplayActivity.class, started).setup().get();
        assertEquals("kotlinx.coroutines",
                ((TextView) display.findViewById(R.id.license_activity_title)).getText().toString());
        String text = ((TextView) display.findViewById(R.id.license_activity_text)).getText().toString();
        // The notice is reflowed: the heading's lines are joined and the paragraphs kept apart.
        assertTrue(text, text.startsWith("Apache License Version 2.0, January 2004 http://www.apache.org/licenses/\n\n"));
        assertTrue(text.contains("TERMS AND CONDITIONS FOR USE, REPRODUCTION, AND DISTRIBUTION\n\n1. Definitions."));
    }

    @Test
    public void displayWithoutALicenseCloses() {
        WearLicenseDisplayActivity display =
                Robolectric.buildActivity(WearLicenseDisplayActivity.class).setup().get();
        // With no intent to name a licence, the display finishes itself during setup.
        assertTrue(display.isFinishing());
    }

    @Test
    @Config(application = MalformedMetadataApp.class)
    public void malformedMetadataLineIsRefused() {
        // The failure surfaces from setup, because the menu reads the metadata while it is being
        // created.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(WearLicenseMenuActivityLite.class).setup());
        // The first line, "0:5 Fine", is accepted. The second, "12: Broken", has nothing after the
        // colon and is quoted in full after a newline.
        assertEquals("Invalid license meta-data line:\n12: Broken", e.getMessage());
    }

    /** An application whose raw licence metadata holds a line without the length. */
    public static class MalformedMetadataApp extends Application {
        @Override
        public Resources getResources() {
            // The real resources supply the assets, display metrics and configuration, so layouts
            // and other lookups keep working.
            Resources real = super.getResources();
            // Every raw resource id returns the same two lines, so whichever raw file the menu
            // opens for its metadata gets them.
            return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                @Override
                public InputStream openRawResource(int id) {
                    // A new stream on each call, so repeated opens each read from the start.
                    return new ByteArrayInputStream(
                            "0:5 Fine\n12: Broken\n".getBytes(StandardCharsets.UTF_8));
                }
            };
        }
    }
}
