package unnamed;

/**
 * Transforms the byte payload from a tile service in a {@code TileResponse}.
 *
 * <p>This transform can fail in the following conditions:
 * <ul>
 *   <li>There was an error parsing the resources proto.
 *   <li>The resource version in the reply is not the expected one.
 * </ul>
 */
public final class ResourceVersionParser implements ValueTransform {

    public final ProtoTilesRuntime runtime;
    public final String expectedVersion;
    public final TileUpdate tileUpdate;
    public final ResponseInput resourceSpec;

    public ResourceVersionParser (
            ProtoTilesRuntime runtime,
            String expectedVersion,
            TileUpdate tileUpdate,
            ResponseInput resourceSpec) {
        this.runtime = runtime;
        this.expectedVersion = expectedVersion;
        this.tileUpdate = tileUpdate;
        this.resourceSpec = resourceSpec;
    }

    @Override
    public Object apply(Object obj){
        // The input must be a ResponseInput, or the cast fails with ClassCastException.
        byte[] payload_bytes = ((ResponseInput) obj).bytes;
        // parseProto reports a malformed payload as IllegalArgumentException naming the client
        // component. Both failure modes of this transform therefore surface as the same unchecked
        // type.
        ResourceBundle resources = (ResourceBundle) this.runtime.parseProto(
                payload_bytes,
                ResourceBundle.DEFAULT_INSTANCE.newParser());
        // The version must match exactly. A reply carrying any other version is rejected rather
        // than used.
        if (!resources.version_.equals(this.expectedVersion)) {
            throw new IllegalArgumentException(
                    "Tile provider did not reply with correct resource version (expected "
                        + expectedVersion
                        + ", got "
                        + resources.version_
                        + ")");
        }
        // The parsed resources are paired with the bundle from the resource spec, not with
        // anything from the payload.
        return TileResponse.create(
                this.tileUpdate,
                resources,
                this.resourceSpec.extras);
    }
}
