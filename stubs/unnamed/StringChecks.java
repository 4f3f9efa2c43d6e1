// Stand-in for kotlin-stdlib's String.startsWith(prefix) (StringsKt), under the name the project
// calls it by; hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {}

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
