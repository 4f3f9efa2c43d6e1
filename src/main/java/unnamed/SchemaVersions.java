/*
 * Builds the renderer's schema version once, as the single CURRENT instance, through a Version
 * builder. The private constructor keeps any other instance from being made.
 */
package unnamed;

/** The ProtoLayout schema versions this renderer speaks; CURRENT is sent to tile providers. */
public final class SchemaVersions {
    /** The schema version of the layouts this renderer can show. */
    public static final SchemaVersions CURRENT = new SchemaVersions(1, 5);

    public final Version rendererSchemaVersion;

    private SchemaVersions(int major, int minor) {
        MessageBuilder builder = Version.newBuilder();
        // copyOnWrite precedes each write to the builder's instance, and build then yields the
        // finished Version.
        builder.copyOnWrite();
        ((Version) builder.instance).major_ = major;
        builder.copyOnWrite();
        ((Version) builder.instance).minor_ = minor;
        this.rendererSchemaVersion = (Version) builder.build();
    }
}
