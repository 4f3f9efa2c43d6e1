// Stand-in for Kotlin's kotlin.enums.EnumEntries under the name AndroidPaintContext reads enum
// entries as; the same list type as EnumEntries.
package unnamed;

public interface EntryList extends EnumEntries {}
