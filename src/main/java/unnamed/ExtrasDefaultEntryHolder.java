/*
 * Keeps one MessageWriter, created when the class first loads and shared by every use of the map.
 */
package unnamed;

/** The map-entry metadata of GlobalSettingsProto's extras map: string keys to string values. */
final class ExtrasDefaultEntryHolder {
    static final MessageWriter defaultEntry = new MessageWriter(WireFieldType.STRING, WireFieldType.STRING, "");

    private ExtrasDefaultEntryHolder() {
    }
}
