// Stand-in for Kotlin's kotlin.enums.EnumEntries as CollectionsUtil.enumEntries makes it: the list
// of an enum's values.
package unnamed;

public final class EnumEntryList extends ValueList {
    public EnumEntryList(Enum<?>[] entries) {
        super(entries);
    }
}
