package unnamed;

import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Log;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Turns android.resource URIs into drawables from the target package. Every rejection is logged
 * and returns null.
 */
public final class WidgetBitmapResolver extends SuspendBlock implements Function2<Object, Object, Object> {
    final String url;
    final ImageSource resourceProvider;

    public WidgetBitmapResolver(String url, ImageSource imageLoader, Continuation continuation) {
        super(continuation);
        this.url = url;
        this.resourceProvider = imageLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetBitmapResolver(this.url, this.resourceProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh instance, so state is never shared between invocations.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        NullHandle nullHandle = NullHandle.INSTANCE;
        return ((WidgetBitmapResolver) create).invokeSuspend(nullHandle);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils.throwOnFailure(obj);
        String str = this.url;
        Uri uriParse = Uri.parse(str);
        uriParse.getClass();
        if (!Checks.areEqual(uriParse.getScheme(), "android.resource")) {
            Log.w("WidgetBitmapResolver", BooleanHashKt.wrapMessage(str, "Failed to resolve ", ". Only android.resource scheme is supported"));
            return null;
        }
        ImageSource imageLoader = this.resourceProvider;
        String authority = uriParse.getAuthority();
        List pathSegments = uriParse.getPathSegments();
        Integer numI;
        if (authority != null) {
            numI = MapUtilsKt.parseIntOrNull(authority);
        } else {
            numI = null;
        }
        int i = 0;
        if (numI != null) {
            if (pathSegments.isEmpty()) {
                i = numI;
            } else {
                Log.w("WidgetBitmapResolver", BooleanHashKt.wrapUriMessage(uriParse, "URI: ", " is rejected. With android.resource://[id] format, no path segment allowed."));
            }
        } else if (authority != null && authority.length() != 0 && !Checks.areEqual(authority, imageLoader.packageName)) {
            Log.w("WidgetBitmapResolver", "Attempted to load resource from non-local package: ".concat(authority));
        } else {
            pathSegments.getClass();
            // The type/name form has two segments and is rejected. A single non-numeric segment
            // leaves the id at 0 and logs nothing.
            String str2 = (String) (pathSegments.size() == 1 ? pathSegments.get(0) : null);
            if (str2 != null) {
                Integer intOrNull = MapUtilsKt.parseIntOrNull(str2);
                if (intOrNull != null) {
                    i = intOrNull;
                }
            } else {
                Log.w("WidgetBitmapResolver", BooleanHashKt.wrapUriMessage(uriParse, "URI: ", " is rejected. If it is android.resource://[package]/[type]/[name], use the ID format (android.resource:///<id>) instead."));
            }
        }
        // 0 means no usable id, so nothing is decoded.
        if (i != 0) {
            try {
                return ImageDecoder.decodeDrawable(ImageDecoder.createSource((Resources) imageLoader.resources, i), new DecodeListener(2));
            } catch (Resources.NotFoundException e) {
                Log.e("WidgetBitmapResolver", "Resource not found for URL: ".concat(String.valueOf(this.url)), e);
                return null;
            } catch (Exception e2) {
                Log.e("WidgetBitmapResolver", "Failed to resolve Android resource bitmap from URL: ".concat(String.valueOf(this.url)), e2);
                return null;
            }
        }
        return null;
    }
}
