// Stand-in for the null-or-empty string check (Guava's Strings.isNullOrEmpty) under the name the
// project calls it by.
package unnamed;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
