/*
 * Resolves an android.resource URL to a Drawable inside a coroutine block. invoke builds a fresh
 * copy bound to the given continuation and runs its invokeSuspend at once. invokeSuspend parses
 * the URI, derives a resource id and decodes it with ImageDecoder from the ImageSource's
 * resources. Rejected or failing URLs are logged and yield null instead of an exception.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Log;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WidgetBitmapResolver extends SuspendBlock implements Function2<Object, Object, Object> {
    final String url;
    final ImageSource resourceProvider;

    public WidgetBitmapResolver(String url, ImageSource resourceProvider, Continuation continuation) {
        super(continuation);
        this.url = url;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetBitmapResolver(this.url, this.resourceProvider, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call starts from this resolver's url and provider, with NullHandle.INSTANCE passed
        // as the prior result.
        Continuation copy = create((CoroutineScope) scope, (Continuation) continuation);
        NullHandle nullHandle = NullHandle.INSTANCE;
        return ((WidgetBitmapResolver) copy).invokeSuspend(nullHandle);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resumed result is rethrown before any parsing.
        CollectionUtils.throwOnFailure(obj);
        Uri uri = Uri.parse(this.url);
        uri.getClass();
        // Any other scheme, such as https or content, is rejected with a warning.
        if (!Checks.areEqual(uri.getScheme(), "android.resource")) {
            Log.w("WidgetBitmapResolver", BooleanHashKt.wrapMessage(this.url, "Failed to resolve ", ". Only android.resource scheme is supported"));
            return null;
        }
        ImageSource imageLoader = this.resourceProvider;
        String authority = uri.getAuthority();
        List pathSegments = uri.getPathSegments();
        Integer authorityId;
        if (authority != null) {
            authorityId = MapUtilsKt.parseIntOrNull(authority);
        } else {
            authorityId = null;
        }
        int resourceId = 0;
        if (authorityId != null) {
            if (pathSegments.isEmpty()) {
                resourceId = authorityId;
            } else {
                Log.w("WidgetBitmapResolver", BooleanHashKt.wrapUriMessage(uri, "URI: ", " is rejected. With android.resource://[id] format, no path segment allowed."));
            }
        } else if (authority != null && authority.length() != 0 && !Checks.areEqual(authority, imageLoader.packageName)) {
            Log.w("WidgetBitmapResolver", "Attempted to load resource from non-local package: ".concat(authority));
        } else {
            pathSegments.getClass();
            // Only a lone segment is used. A non-numeric one such as "icon" leaves the id at 0
            // without logging, while zero or several segments, as in drawable/icon, log the
            // ID-format warning.
            String segment = (String) (pathSegments.size() == 1 ? pathSegments.get(0) : null);
            if (segment != null) {
                Integer segmentId = MapUtilsKt.parseIntOrNull(segment);
                if (segmentId != null) {
                    resourceId = segmentId;
                }
            } else {
                Log.w("WidgetBitmapResolver", BooleanHashKt.wrapUriMessage(uri, "URI: ", " is rejected. If it is android.resource://[package]/[type]/[name], use the ID format (android.resource:///<id>) instead."));
            }
        }
        // Id 0 means unresolved, so a URL naming id 0 is never decoded and returns null.
        if (resourceId != 0) {
            try {
                // Decodes synchronously with DecodeListener(2) as the header listener. A missing
                // resource and any other exception are logged separately, and both return null.
                return ImageDecoder.decodeDrawable(ImageDecoder.createSource((Resources) imageLoader.resources, resourceId), new DecodeListener(2));
            } catch (Resources.NotFoundException e) {
                Log.e("WidgetBitmapResolver", "Resource not found for URL: ".concat(String.valueOf(this.url)), e);
                return null;
            } catch (Exception e) {
                Log.e("WidgetBitmapResolver", "Failed to resolve Android resource bitmap from URL: ".concat(String.valueOf(this.url)), e);
                return null;
            }
        }
        return null;
    }
}
