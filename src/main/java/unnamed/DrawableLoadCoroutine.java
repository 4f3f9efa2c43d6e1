/*
 * Loads a drawable by resource name through a delegate suspend function and registers it with a
 * paint context under a numeric id. Each run goes through create and then resumeStep, and label
 * marks whether the delegate has already been called, so a resume after suspension goes straight
 * to handling the result. A non-null drawable is stored and the context's font loader is
 * invalidated; a null result is ignored. On cancellation, the id's entry is removed from the
 * context's bitmap job map instead.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.rc.AndroidPaintContext;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DrawableLoadCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * 0 before the delegate is called and 1 after; it decides whether resumeStep starts the load
     * or handles a delivered result.
     */
    int label;
    final String resourceName;
    final Function2 delegate;
    final AndroidPaintContext context;
    final int drawableId;

    public DrawableLoadCoroutine(final Function2 delegate, final String s, final AndroidPaintContext context, final int drawableId, final Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
        this.resourceName = s;
        this.context = context;
        this.drawableId = drawableId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The scope argument is only cast; the new instance keeps just the continuation.
        return ((DrawableLoadCoroutine) this.create((CoroutineScope)o, (Continuation)o2)).resumeStep(NullHandle.INSTANCE);
    }

    @Override
    public final Object resumeStep(Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            CollectionUtils.throwOnFailure(o);
        }
        try {
            if (this.label != 0) {
                CollectionUtils.throwOnFailure(o);
            } else {
                final Function2 delegate = this.delegate;
                final String resourceName = this.resourceName;
                // Set before invoking the delegate, which gets this instance as continuation, so a
                // later resume handles the result instead of calling the delegate again.
                this.label = 1;
                o = delegate.invoke(resourceName, this);
                if (o == suspended) {
                    return suspended;
                }
            }
            // On resume, o is the value delivered to the continuation; on a direct return it is
            // the delegate's own result.
            final Drawable value = (Drawable)o;
            if (value != null) {
                final AndroidPaintContext context = this.context;
                final int drawableId = this.drawableId;
                context.putDrawable(new Integer(drawableId), value);
                final PathNode fontLoader = context.getFontLoader();
                // The drawable has already been stored when this throws, so it stays in the
                // context even though no invalidation happens.
                if (fontLoader == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                fontLoader.invalidate();
            }
        }
        catch (CancellationException ex) {
            // A cancelled load drops its pending job entry.
            final AndroidPaintContext context = this.context;
            final int drawableId = this.drawableId;
            context.bitmapJobs.remove(new Integer(drawableId));
        }
        // Returns the unit value whether the drawable was stored, was null or the load was
        // cancelled; other exceptions propagate.
        return NullHandle.INSTANCE;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new DrawableLoadCoroutine(this.delegate, this.resourceName, this.context, this.drawableId, continuation);
    }
}
