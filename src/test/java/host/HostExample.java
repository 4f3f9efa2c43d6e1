/*
 * Each test builds a TestHost, installs a provider and gets a ProtoTilesManager for client API 17.
 * It then asks the manager for a renderer, attaches the renderer to a FrameLayout and requests a
 * fetch. Content arrives asynchronously, so TestHost.runUntil polls for up to 20000 ms until the
 * expected views appear in the tree. The static helpers walk that tree: texts gathers TextView
 * strings depth first, print writes an indented outline and find looks for a RemoteComposeView.
 * Native graphics mode lets the widget test rasterise the document into a real bitmap.
 */
package host;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.widgetprovider.ExampleWidgetProviderService;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.RemoteComposeView;

/**
 * The host's example: what a watch's system UI does to show a tile. It builds its config,
 * creates the manager through the entry point, asks for a renderer of the stand-in tile provider,
 * attaches it to a FrameLayout, fetches, and prints what is shown and the manager's dump; then
 * the same for a widget of the stand-in widget provider, whose document is drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostExample {
    @Test
    public void showATile() throws Exception {
        TestHost host = new TestHost();
        ComponentName provider = host.installTileProvider();
        // The 17 is the client API version; LaunchActionTest shows that clients below 14 take a
        // different launch path.
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        // Tile id 7 is what makes the final assertion look for "Tile 7" among the shown texts.
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(7, provider);
        FrameLayout parent = new FrameLayout(host.app);
        renderer.attach(parent);
        renderer.fetchTileContents(true);
        // Any text at all ends the wait; the exact content is checked only after printing.
        TestHost.runUntil(() -> !texts(parent).isEmpty(), 20000);
        System.out.println("Shown:");
        print(parent, "  ");
        System.out.println("Dump:");
        manager.dump(line -> System.out.println("  " + line));
        assertTrue(texts(parent).contains("Tile 7"));
    }

    @Test
    public void showAWidget() {
        TestHost host = new TestHost();
        ComponentName provider = WidgetFetchTest.installWidgetProvider(host,
                Robolectric.buildService(ExampleWidgetProviderService.class).create().get().onBind(null));
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(3, provider);
        FrameLayout parent = new FrameLayout(host.app);
        renderer.attach(parent);
        renderer.fetchTileContents(true);
        // A widget shows up as a RemoteComposeView rather than as TextViews, so the wait looks for
        // that view instead of text.
        TestHost.runUntil(() -> find(parent) != null, 20000);
        // Before measure and layout the view is 0 by 0, and Bitmap.createBitmap rejects a zero
        // width or height; this fixes the size at 320 by 470.
        parent.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 320, 470);
        RemoteComposeView view = find(parent);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A pixel counts as painted when its ARGB value is non-zero; fully transparent black is 0.
        // The total is 320 * 470 = 150400 pixels.
        int painted = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                painted += bitmap.getPixel(x, y) != 0 ? 1 : 0;
            }
        }
        System.out.println("Shown:");
        print(parent, "  ");
        System.out.println("Drawn: " + painted + " of " + bitmap.getWidth() * bitmap.getHeight()
                + " pixels of the document painted");
        assertTrue(painted > 0);
    }

    static RemoteComposeView find(View view) {
        return TestHost.find(view, RemoteComposeView.class, any -> true);
    }

    /**
     * Children are visited in index order, so the strings come out in depth-first order.
     */
    static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static void print(View view, String indent) {
        // Only TextViews get their text appended, in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
