/*
 * Continuation state for a suspending image load. invokeSuspend stores the resumed result and sets
 * the sign bit of label to mark a resumption. It then re-enters ImageSource.loadImage with a null
 * first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String url;
    final ImageSource imageSource;

    public BitmapResolveContinuation(ImageSource imageLoader, Continuation continuation) {
        super(continuation);
        this.imageSource = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.imageSource.loadImage(null, this);
    }
}
