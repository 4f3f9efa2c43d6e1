/*
 * Wraps a snapshot of the given map as a read-only map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An unmodifiable map of font set names to font sets (ProtoTilesTheme$FontSet) that a theme adds
 * to the ones its attributes name, replacing those of the same name.
 */
public final class StyleMap extends AbstractMap {
    private final Map entries;

    public StyleMap(Map entries) {
        // The map is copied first, so later changes to the argument do not show, and LinkedHashMap
        // keeps its iteration order; a null argument throws NullPointerException.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        // Delegates, so lookups use hashing instead of AbstractMap's scan of entrySet.
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }
}
