/*
 * Runs a kind-6 provider call only after checking the descriptor that the service reported. A
 * mismatch and a thrown exception both come back as a failed future instead of a throw. Only a
 * wrong kind throws.
 */
package unnamed;

import android.os.IBinder;

import java.util.function.BiFunction;

/**
 * Calls made on a bound provider's service, chosen by kind; apply gets the service's binder and
 * the interface descriptor that it reported.
 * <ul>
 *   <li>6: (AsyncFunction request) a widget provider's request: the request is applied to the
 *       service as a WearWidgetBinder. A service of another interface fails the call with a
 *       DescriptorMismatchException, so that the renderer can ask it the other way (see
 *       CallbackFunction 3).
 * </ul>
 */
public final class ResponseFunction implements BiFunction {
    private final Object target;
    private final int kind;

    public ResponseFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object binder, Object descriptor) {
        if (kind != 6) {
            throw new IllegalStateException("ResponseFunction kind " + kind + " has no body here");
        }
        // Calling equals on the constant also covers a null descriptor, which then counts as a
        // mismatch.
        if (!WearWidgetBinder.DESCRIPTOR.equals(descriptor)) {
            return RenderResult.immediateFailure(
                    new DescriptorMismatchException((String) descriptor, WearWidgetBinder.DESCRIPTOR));
        }
        try {
            return ((AsyncFunction) target).apply(new WearWidgetBinder((IBinder) binder));
        } catch (Exception e) {
            return RenderResult.immediateFailure(e);
        }
    }
}
