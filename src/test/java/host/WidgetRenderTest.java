/*
 * Shows a widget through the manager under native graphics and checks the resulting view. It
 * covers how the document paints and how a tap inside a clickable area launches the matching
 * pending intent through the host's launch callback. It also covers how a document that fails to
 * parse is kept as an error. The view is fed either by the example service's binder or by a
 * hand-built binder that answers every widget request with fixed document text and a bundle of
 * pending intents. Other tests drive the paint context's image loading and drawing directly, and
 * check how accessibility traits compare and how a saved paint's stroke settings survive.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.widgetprovider.ExampleWidgetProviderService;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;
import com.google.rc.AccessibilityTraits;
import com.google.rc.AndroidPaintContext;
import com.google.rc.RcErrorException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.FontKey;
import unnamed.RemoteComposeView;

/** A widget's RemoteCompose document shown, painted and tapped through the manager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetRenderTest {
    private final TestHost host = new TestHost();

    @Test
    public void standInDocumentPaintsThroughPaintContext() {
        IBinder binder = Robolectric.buildService(ExampleWidgetProviderService.class).create().get().onBind(null);
        RemoteComposeView view = show(binder);
        // The bitmap has the size show laid the view out at, 320 by 470.
        Bitmap bitmap = draw(view);
        // The stand-in draws a #FF202124 rounded rectangle of the usable size, radius 26.
        assertEquals(0xFF202124, bitmap.getPixel(120, 150));
        // A corner pixel outside the rounded shape stays 0, fully transparent.
        assertEquals(0, bitmap.getPixel(1, 1));
    }

    @Test
    public void tapOnClickableAreaLaunchesItsPendingIntent() {
        List<PendingIntent> launched = new ArrayList<>();
        // The factory gives every renderer a callback, and only the pending-intent overload
        // records anything.
        host.launchCallbackFactory = (component, id) -> new ProtoTilesLaunchActionCallback() {
            @Override public void onAppLaunch(View view, Intent intent) {}
            @Override public void onAppLaunch(View view, PendingIntent pendingIntent) {
                launched.add(pendingIntent);
            }
        };
        PendingIntent open = PendingIntent.getActivity(host.app, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE);
        Bundle intents = new Bundle();
        // The key open is the name the document's click line refers to.
        intents.putParcelable("open", open);
        // The click line's area must contain (20, 30) and not (80, 80), as the taps below require.
        RemoteComposeView view = show(provider("RCDOC 1\nrect 0 0 100 100 #FF00C853\nclick 5 10 10 50 50 open Open\n", intents));
        // The green rect covers (70, 70), which shows the document painted.
        assertEquals(0xFF00C853, draw(view).getPixel(70, 70));
        // (80, 80) lies inside the rect but outside the click area, so this tap launches nothing.
        tap(view, 80, 80);
        assertTrue(launched.isEmpty());
        tap(view, 20, 30);
        assertEquals(1, launched.size());
        // The callback receives the very PendingIntent that was put in the bundle.
        assertSame(open, launched.get(0));
    }

    @Test
    public void refusedDocumentIsKeptAsErrorAndPaintsNothing() {
        RemoteComposeView view = show(provider("not a document\n", new Bundle()));
        // The view keeps the parse failure in errorHolder rather than throwing it out of show.
        Throwable error = view.errorHolder.error;
        assertTrue(String.valueOf(error), error instanceof RcErrorException);
        // The source Document marks this as a failure in reading the document itself.
        assertEquals(RcErrorException.ErrorSource.Document, ((RcErrorException) error).getErrorSource());
        // A refused document paints nothing, so the pixel stays transparent.
        assertEquals(0, draw(view).getPixel(20, 20));
    }

    @Test
    public void documentImagesLoadAndDrawThroughThePaintContext() throws Exception {
        // A document with only its header line gives a view whose paint context the test drives
        // directly.
        RemoteComposeView view = show(provider("RCDOC 1\n", new Bundle()));
        AndroidPaintContext paint = (AndroidPaintContext) view.runtime.paintContext;
        // Format 2: one gray byte a pixel.
        paint.loadBitmap(1, 2, 2, 2, 0, new byte[] {0, 0, 0, (byte) 0xFF});
        // The fourth byte, 0xFF, is pixel (1, 1) in row-major order, and full gray comes out as
        // opaque white.
        assertEquals(0xFFFFFFFF, image(paint, 1).getPixel(1, 1));

        // A reloaded image that was a drawing target takes the next drawing into it.
        paint.loadBitmap(2, 2, 2, 3, 0, new byte[16]);
        paint.drawToBitmap(2, 1, 0);
        // Loading id 2 again replaces its image, and the next drawToBitmap must aim at the new
        // one.
        paint.loadBitmap(2, 2, 2, 3, 0, new byte[16]);
        paint.drawToBitmap(2, 1, 0);
        paint.setColor(0xFF00FF00);
        paint.drawRect(0, 0, 2, 2);
        // Green in the reloaded image shows the rect was drawn into it.
        assertEquals(0xFF00FF00, image(paint, 2).getPixel(1, 1));

        // A 4 x 1 image, red red blue blue: its right half fills the whole destination.
        byte[] argb = {-1, -1, 0, 0, -1, -1, 0, 0, -1, 0, 0, -1, -1, 0, 0, -1};
        paint.loadBitmap(3, 4, 1, 3, 0, argb);
        Bitmap target = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The later drawing calls go onto this canvas.
        paint.draw(new Canvas(target));
        // Source 2,0 to 4,1 covers the two blue pixels and destination 0,0 to 4,4 the whole
        // target, so (3, 2) is blue.
        paint.drawBitmapToDest(3, 2, 0, 4, 1, 0, 0, 4, 4);
        assertEquals(0xFF0000FF, target.getPixel(3, 2));
    }

    @Test
    public void accessibilityTraitsThatDifferOnlyInBoundsAreOneKey() {
        HashSet<AccessibilityTraits> set = new HashSet<>();
        set.add(new AccessibilityTraits(new Rect(0, 0, 10, 10), new String[] {"Open"}, new String[0], new String[0], null, true, true, -1, new int[0]));
        set.add(new AccessibilityTraits(new Rect(5, 5, 20, 20), new String[] {"Open"}, new String[0], new String[0], null, true, true, -1, new int[0]));
        // Traits with equal text and flags but different rects count as one element, so equality
        // and hashing ignore the bounds.
        assertEquals(1, set.size());
    }

    private static Bitmap image(AndroidPaintContext paint, int id) {
        // Images loaded by loadBitmap are kept in drawables under their id as BitmapDrawable.
        return ((BitmapDrawable) paint.drawables.get(id)).getBitmap();
    }

    @Test
    public void aSavedPaintComesBackWithItsStrokeJoin() {
        // The paint context's savePaint and restorePaint go through this snapshot.
        Paint saved = new Paint();
        saved.setStrokeWidth(3);
        saved.setStrokeJoin(Paint.Join.ROUND);
        Paint paint = new Paint();
        // toTextStyle snapshots the saved paint, and applyToPaint writes that state onto a fresh
        // Paint.
        FontKey.toTextStyle(saved).applyToPaint(paint);
        assertEquals(Paint.Join.ROUND, paint.getStrokeJoin());
        assertEquals(3f, paint.getStrokeWidth(), 0f);
    }

    private RemoteComposeView show(IBinder binder) {
        // The renderer's bind is answered with the given binder.
        ComponentName provider = WidgetFetchTest.installWidgetProvider(host, binder);
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(3, provider);
        FrameLayout parent = new FrameLayout(host.app);
        renderer.attach(parent);
        renderer.fetchTileContents(true);
        // Polls until find sees the document view in the parent, after the fetch and parse have
        // run.
        TestHost.runUntil(() -> HostExample.find(parent) != null, 20000);
        // An exact 320 by 470 measure and layout give the view a real size, which draw and the
        // pixel checks depend on.
        parent.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 320, 470);
        return HostExample.find(parent);
    }

    private static Bitmap draw(View view) {
        // A new ARGB_8888 bitmap starts fully transparent, so untouched pixels read 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // The obtained events go back to the pool after dispatch.
        down.recycle();
        up.recycle();
    }

    /**
     * A widget provider app that answers every widget request (transaction 2 of its interface:
     * the request record, then the callback binder) with the given document and pending intents.
     */
    private static IBinder provider(String document, Bundle pendingIntents) {
        return new Binder() {
            {
                // A null owner makes callers use transact, while the reported descriptor still
                // matches the provider's.
                attachInterface(null, ExampleWidgetProviderService.DESCRIPTOR);
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                if (code != ExampleWidgetProviderService.TRANSACTION_WIDGET_REQUEST) {
                    // Other codes go to the base Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(ExampleWidgetProviderService.DESCRIPTOR);
                // A nonzero int marks a present request record. The next int is its size counted
                // from where that int starts, so moving to start plus size skips the whole record.
                if (data.readInt() != 0) {
                    int start = data.dataPosition();
                    data.setDataPosition(start + data.readInt());
                }
                // The callback binder follows the record.
                IBinder callback = data.readStrongBinder();
                Parcel out = Parcel.obtain();
                try {
                    // The token is the callback's own descriptor, so the callback's interface
                    // check accepts the call.
                    out.writeInterfaceToken(callback.getInterfaceDescriptor());
                    out.writeByteArray(document.getBytes(StandardCharsets.UTF_8));
                    out.writeString(null);
                    out.writeBundle(pendingIntents);
                    // A one-way call with no reply parcel, so the response arrives as a separate
                    // call on the callback.
                    callback.transact(ExampleWidgetProviderService.CALLBACK_TRANSACTION_RESPONSE, out, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled even if transact throws.
                    out.recycle();
                }
                // true reports the request as handled, and no reply is written.
                return true;
            }
        };
    }
}
