// Stand-in for the RemoteCompose document engine: the charsets of its text: document strings are UTF-8; font
// variation tags are four one-byte characters.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
    public static final Charset tagCharset = StandardCharsets.ISO_8859_1;

    private TextCharsets() {
    }
}
