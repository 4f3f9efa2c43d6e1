// Stand-in for the desugared JDK's (j$) dispatch helper for Map's default methods; hands on to the
// JDK's Map.
package j$.util;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class Map$_EL {
    private Map$_EL() {}

    public static <K, V> V getOrDefault(Map<K, V> map, Object key, V defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    public static <K, V> V computeIfAbsent(
            Map<K, V> map, K key, Function<? super K, ? extends V> mappingFunction) {
        return map.computeIfAbsent(key, mappingFunction);
    }

    public static <K, V> V putIfAbsent(Map<K, V> map, K key, V value) {
        return map.putIfAbsent(key, value);
    }

    public static <K, V> void forEach(Map<K, V> map, BiConsumer<? super K, ? super V> action) {
        map.forEach(action);
    }
}
