package host;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's example: what a watch's system UI does to show a tile. It builds its config,
 * creates the manager through the entry point, asks for a renderer of the stand-in tile provider,
 * attaches it to a FrameLayout, fetches, and prints what is shown and the manager's dump.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void showATile() throws Exception {
        TestHost host = new TestHost();
        ComponentName provider = host.installTileProvider();
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(7, provider);
        FrameLayout parent = new FrameLayout(host.app);
        renderer.attach(parent);
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> !texts(parent).isEmpty(), 20000);
        System.out.println("Shown:");
        print(parent, "  ");
        System.out.println("Dump:");
        manager.dump(line -> System.out.println("  " + line));
        assertTrue(texts(parent).contains("Tile 7"));
    }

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
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
