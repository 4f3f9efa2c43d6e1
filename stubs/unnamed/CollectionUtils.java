// Stand-in for outside static helpers kept under one name: Kotlin's collection and Result file
// facades (CollectionsKt, ArraysKt, MapsKt, ResultKt) as the project calls them; each hands on to
// kotlin-stdlib.
package unnamed;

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
}
