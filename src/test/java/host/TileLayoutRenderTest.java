/*
 * Checks that a tile whose layout the test supplies through ProviderDouble becomes views inside
 * the host's FrameLayout, and that the next fetched tile replaces those views instead of adding to
 * them.
 */
package host;

import static host.TileFetchTest.message;
import static host.TileFetchTest.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TileRendererImpl;

/** A fetched tile's layout shown in the host's ViewGroup. */
@RunWith(RobolectricTestRunner.class)
public class TileLayoutRenderTest {
    @Test
    public void aTilesTextAndBoxAreShownAndReplacedByTheNextTile() throws Exception {
        TestHost host = new TestHost();
        TileFetchTest.ProviderDouble provider = TileFetchTest.ProviderDouble.install(host);
        // NodeSpec 1 column {1 contents}, 3 box {1 contents}, 5 text {2 label {1 value}}.
        provider.root = message(1, TileFetchTest.concat(message(1, text("Hello")),
                message(1, message(3, message(1, text("In a box"))))));
        TileRendererImpl renderer = TileFetchTest.renderer(host, provider);
        FrameLayout parent = new FrameLayout(host.app);
        renderer.attach(parent);

        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> !HostExample.texts(parent).isEmpty(), 20000);
        assertEquals(Arrays.asList("Hello", "In a box"), HostExample.texts(parent));
        // The renderer puts one container into the parent, whose first child is the column; the
        // box is the column's second element.
        ViewGroup column = (ViewGroup) ((ViewGroup) parent.getChildAt(0)).getChildAt(0);
        View box = column.getChildAt(1);
        assertTrue(box instanceof FrameLayout);
        assertEquals("In a box", ((TextView) ((FrameLayout) box).getChildAt(0)).getText().toString());

        // This root is a bare text with no column; a single child left in the parent shows that
        // the earlier views were removed.
        provider.root = text("Bye");
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> HostExample.texts(parent).equals(Arrays.asList("Bye")), 20000);
        assertEquals(1, parent.getChildCount());
    }

    /**
     * Wraps a string as a text element that can serve both as a column element and as the whole
     * root.
     */
    private static byte[] text(String value) {
        return message(5, message(2, string(1, value)));
    }
}
