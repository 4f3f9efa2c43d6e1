/*
 * Holds a single constant Version, built once when the class loads from a major and a minor number
 * through a Version builder. The private constructor keeps the class from being instantiated.
 */
package unnamed;

/** Schema versions of tile responses: a tile older than MIN_SCHEMA_VERSION is not cached. */
public final class ProtoVersions {
    public static final Version MIN_SCHEMA_VERSION = version(1, 0);

    private ProtoVersions() {
    }

    private static Version version(int major, int minor) {
        MessageBuilder builder = Version.newBuilder();
        builder.copyOnWrite();
        ((Version) builder.instance).major_ = major;
        builder.copyOnWrite();
        ((Version) builder.instance).minor_ = minor;
        return (Version) builder.build();
    }
}
