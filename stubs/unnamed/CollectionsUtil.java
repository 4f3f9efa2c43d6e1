// Stand-in for outside static helpers kept under one name: Kotlin's TextStreamsKt.readText,
// CloseableKt.closeFinally, CoroutineContext.plus and enumEntries as the project calls them; each
// hands on to kotlin-stdlib. Also the project's dp-to-pixel helper merged in under this name.
package unnamed;

import java.io.Closeable;
import java.io.Reader;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public final class CollectionsUtil {
    private CollectionsUtil() {}

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** Closes closeable; an exception from close is added to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** The enum's values as a read-only list. */
    public static EnumEntryList enumEntries(Enum<?>[] values) {
        return new EnumEntryList(values);
    }

    /** Same as enumEntries. */
    public static EnumEntryList entriesOf(Enum<?>[] values) {
        return enumEntries(values);
    }

    /** The answer a finished job gives its JobService: false, no reschedule. */
    public static Boolean empty() {
        return Boolean.FALSE;
    }

    /** Density-independent pixels as whole pixels (truncated) on the context's display. */
    public static int dpToPx(float dp, android.content.Context context) {
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
