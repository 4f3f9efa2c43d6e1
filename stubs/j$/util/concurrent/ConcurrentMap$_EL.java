// Stand-in for the desugared JDK's (j$) dispatch helper for ConcurrentMap's default methods; hands
// on to the JDK's ConcurrentMap.
package j$.util.concurrent;

import java.util.concurrent.ConcurrentMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public final class ConcurrentMap$_EL {
    private ConcurrentMap$_EL() {}

    public static <K, V> V getOrDefault(ConcurrentMap<K, V> map, Object key, V defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    public static <K, V> V compute(
            ConcurrentMap<K, V> map,
            K key,
            BiFunction<? super K, ? super V, ? extends V> remappingFunction) {
        return map.compute(key, remappingFunction);
    }

    public static <K, V> void forEach(
            ConcurrentMap<K, V> map, BiConsumer<? super K, ? super V> action) {
        map.forEach(action);
    }
}
