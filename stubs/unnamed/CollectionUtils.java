// Stand-in for outside static helpers kept under one name: Kotlin's collection and Result file
// facades (CollectionsKt, ArraysKt, MapsKt, ResultKt) as the project calls them; each hands on to
// kotlin-stdlib. Also the project's permission helpers merged in under this name (the heart-rate
// permission and a package's permission check), its pending-intent resolver and sender, and its
// debug-build check.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    private CollectionUtils() {}

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List toList(int[] values) {
        return ArraysKt.toList(values);
    }

    public static float[] toFloatArray(Collection values) {
        return CollectionsKt.toFloatArray(values);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object removeLastOrNull(List list) {
        return CollectionsKt.removeLastOrNull(list);
    }

    /** The size of a collection, or 10 for another iterable (a capacity guess). */
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** Same as sizeOrDefault. */
    public static int sizeOf(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    /** Same as sizeOrDefault. */
    public static int count(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A map of the pairs' first to second, in order. */
    public static Map mapOf(KeyValuePair... pairs) {
        // With no pairs this gives a new, empty, mutable LinkedHashMap, where Kotlin's mapOf gives
        // its shared read-only emptyMap().
        Map map = new LinkedHashMap(mapCapacity(pairs.length));
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static boolean listsEqual(List first, List second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * joinToString(separator, prefix, postfix, transform); bits 0, 1, 2 and 5 of defaultsMask
     * leave out separator (", "), prefix (""), postfix ("") and transform.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            separator = ", ";
        }
        if ((defaultsMask & 2) != 0) {
            prefix = "";
        }
        if ((defaultsMask & 4) != 0) {
            postfix = "";
        }
        if ((defaultsMask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** A kotlin.Result failure holding exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Same as createFailure. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Same as createFailure. */
    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the exception of a kotlin.Result failure; does nothing for any other value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The permission that reading heart rate needs: the Health permission from Android 16 (API 36)
     * on, the body sensors permission before.
     */
    public static String heartRatePermission() {
        return Build.VERSION.SDK_INT >= 36
                ? "android.permission.health.READ_HEART_RATE"
                : "android.permission.BODY_SENSORS";
    }

    /** Whether the package holds the permission, as the package manager answers. */
    public static boolean isGranted(Context context, String packageName, String permission) {
        return context.getPackageManager().checkPermission(permission, packageName)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Same as isGranted. */
    public static boolean hasPermission(Context context, String packageName, String permission) {
        return isGranted(context, packageName, permission);
    }

    /** The values as a read-only list (listOf), as a class lists the constants it registers. */
    public static List register(Object[] values) {
        return listOf(values);
    }

    /**
     * The project's pending-intent launch helper merged in under this name: sends the intent; one
     * that was cancelled is logged under the tag with the content id it was sent for.
     */
    public static void sendPendingIntent(android.app.PendingIntent intent, String contentId, String tag) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            android.util.Log.w(tag, "PendingIntent for " + contentId + " was cancelled", e);
        }
    }

    /**
     * The project's launch-action helper: the PendingIntent kept under the clickable's id in the
     * render's pending intents, or null (logged under the tag) when there is none.
     */
    public static android.app.PendingIntent resolveIntent(android.os.Bundle pendingIntents, String id, String tag) {
        Object intent = pendingIntents == null ? null : pendingIntents.getParcelable(id);
        if (!(intent instanceof android.app.PendingIntent)) {
            android.util.Log.w(tag, "No PendingIntent for the launch action of " + id);
            return null;
        }
        return (android.app.PendingIntent) intent;
    }

    /** A launch with no launch callback: the intent is sent as sendPendingIntent does. */
    public static void logLaunch(android.app.PendingIntent intent, String id, String tag) {
        sendPendingIntent(intent, id, tag);
    }

    /**
     * The project's build check, merged in under this name: whether jobs carry debug tags, that
     * is a debuggable build (not "user") of a platform that has them (API 35).
     */
    public static boolean isDebug() {
        return Build.VERSION.SDK_INT >= 35 && !"user".equals(Build.TYPE);
    }
}
