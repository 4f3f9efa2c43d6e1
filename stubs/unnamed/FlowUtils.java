// Stand-in for outside static helpers kept under one name: Kotlin's Intrinsics (areEqual,
// throwUninitializedPropertyAccessException), kotlin.math's roundToInt and kotlinx.coroutines'
// launch; each hands on to kotlin-stdlib or kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FlowUtils {
    private FlowUtils() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean eq(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** Throws: the lateinit property was read before it was set. */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Same as throwUninitializedProperty. */
    public static void uninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * launch(context, start, block) in scope. start counts from 1 in CoroutineStart's order
     * (1 DEFAULT, 2 LAZY, 3 ATOMIC, 4 UNDISPATCHED); bit 0 of defaultsMask leaves context out and
     * bit 1 leaves start out (DEFAULT).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Task launch(
            CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultsMask) {
        if ((defaultsMask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart =
                (defaultsMask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return new Task(BuildersKt.launch(scope, context, coroutineStart, block));
    }
}
