/*
 * Keeps a package's resources, its name and a dispatcher. loadImage is a suspend function written
 * out as a state machine: the first call moves resolution onto the dispatcher with withContext and
 * returns its result or COROUTINE_SUSPENDED. A resume enters at state 1 and returns the value that
 * was delivered. resolveFile only forwards to loadImage.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

/**
 * Resolves the images of a widget's document against the resources of the widget's package,
 * decoding them on the given dispatcher (see WidgetBitmapResolver). Both resolvers are suspend
 * functions: they return the Drawable (or null) or COROUTINE_SUSPENDED.
 */
public final class ImageSource {
    public final Resources resources;
    public final String packageName;
    public final ExecutorDispatcher dispatcher;

    /** The last argument only selects this constructor; callers pass null. */
    public ImageSource(Resources resources, String packageName, ExecutorDispatcher dispatcher, Object marker) {
        this.resources = resources;
        this.packageName = packageName;
        this.dispatcher = dispatcher;
    }

    /** Resolves an image URL (android.resource only) to a Drawable, or null. */
    public final Object loadImage(String url, Continuation continuation) {
        BitmapResolveContinuation frame;
        // A frame of this type with the sign bit of its label set is a resume of this call.
        // Anything else gets a fresh frame that wraps the caller's continuation.
        if (continuation instanceof BitmapResolveContinuation
                && (((BitmapResolveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            // A resumption: the frame's label carries the high bit set by invokeSuspend.
            frame = (BitmapResolveContinuation) continuation;
            // Clearing the sign bit gives back the plain state; for example, 0x80000001 becomes 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new BitmapResolveContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0: {
                // Rethrows if the frame holds a failure; on a normal first entry this does
                // nothing.
                ResultKt.throwOnFailure(frame.result);
                frame.url = url;
                // The state is set to 1 before the suspension point, so a later resume continues
                // at case 1.
                frame.label = 1;
                // If the resolver finishes without suspending, withContext returns its Drawable,
                // or null, directly.
                Object drawable = BuildersKt.withContext(this.dispatcher, new WidgetBitmapResolver(url, this, null), frame);
                if (drawable == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return drawable;
                }
                return drawable;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                // On resume, result holds withContext's outcome. A failure was rethrown on the
                // line above, so this is the Drawable or null.
                return frame.result;
            default:
                // Any other state means the frame was resumed without having been started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The URL resolver under the name the bitmap decode blocks call it by. */
    public final Object resolveFile(String url, Continuation continuation) {
        return loadImage(url, continuation);
    }
}
