// Stand-in for protobuf's Internal.UTF_8 (the charset of string fields); the JDK's UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoInternal() {}
}
