// Stand-in for two Guava helpers kept under one name: the lenient message format of its
// Preconditions (each %s takes the next argument) and the empty map (ImmutableMap.of()).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapUtils {
    public static final Map EMPTY = Collections.emptyMap();

    private MapUtils() {}

    public static String format(String template, Object... args) {
        return Preconditions.format(template, args);
    }
}
