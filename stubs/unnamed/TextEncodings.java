// Stand-in for kotlin-stdlib's kotlin.text.Charsets under the name the project reads it by:
// DEFAULT is Charsets.UTF_8.
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextEncodings {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextEncodings() {}
}
