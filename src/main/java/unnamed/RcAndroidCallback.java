/*
 * Bundles three callbacks into one Function2, chosen by type, each working with the single target
 * object given at construction. Type 0 asks the native bridge to set up accessibility for a
 * document, with the target as provider, and turns the returned id array into a list. Type 1
 * launches a pending intent through the target tile's launch callback when a parent View is
 * available, and otherwise sends the intent directly. Other types pass the document's native
 * handle to the target, used as a one-argument function.
 */
package unnamed;

import android.app.PendingIntent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.rc.AbstractPaintContext;
import com.google.rc.Bridge;
import com.google.rc.CoreDocument;
import com.google.rc.RcA11yProvider;

import kotlin.jvm.functions.Function2;

public final class RcAndroidCallback implements Function2 {
    public final Object target;
    private final int type;

    public RcAndroidCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                AbstractPaintContext abstractPaintContext = (AbstractPaintContext)obj;
                final CoreDocument coreDocument = (CoreDocument)obj2;
                abstractPaintContext.getClass();
                long nativeHandle = coreDocument.nativeHandle;
                int[] ids = Bridge.INSTANCE.initA11yNative((RcA11yProvider) this.target, nativeHandle);
                // Null-checks the returned array before its length is read.
                ids.getClass();
                // For example, an empty array gives the shared empty list, [7] a single-element
                // list, and [3, 5] a list built from the whole array.
                switch(ids.length) {
                    case 0:
                        return EmptyList.INSTANCE;
                    case 1:
                        return CollectionUtils.listOf(ids[0]);
                    default:
                        return CollectionUtils.toList(ids);
                }
            case 1:
                PendingIntent intent = (PendingIntent)obj;
                String contentId = (String)obj2;
                intent.getClass();

                RcTileViewInstance rcTileViewInstance = (RcTileViewInstance) this.target;

                WidgetRenderer widgetHost = rcTileViewInstance.instance;

                ViewParent parentView = null;
                // Either the renderer or its host view may be null; both cases leave parentView
                // null and force the direct send below.
                if (widgetHost != null && widgetHost.widgetHost != null) {
                    parentView = widgetHost.widgetHost.getParent();
                }

                // The launch callback needs a View, so a parent that is not a View is treated the
                // same as no parent.
                View currentView = parentView instanceof View ? (View) parentView : null;

                ProtoTilesLaunchActionCallback callback = rcTileViewInstance.launchCallback;
                if (callback != null && currentView != null) {
                    callback.onAppLaunch(currentView, intent);
                }
                else {
                    // Only this path uses contentId, which is passed with the intent and a fixed
                    // tag.
                    CollectionUtils.sendPendingIntent(intent, contentId, "RcAndroidExtension");
                }
                return NullHandle.INSTANCE;
            default:
                AbstractPaintContext abstractPaintContext3 = (AbstractPaintContext)obj;
                final CoreDocument coreDocument3 = (CoreDocument)obj2;
                abstractPaintContext3.getClass();
                // The long handle is boxed so it can be passed to the generic one-argument
                // function.
                Long handle = coreDocument3.nativeHandle;
                ((Function1) this.target).invoke(handle);
                return NullHandle.INSTANCE;
        }
    }

}
